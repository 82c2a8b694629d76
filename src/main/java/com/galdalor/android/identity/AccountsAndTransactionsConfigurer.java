/*
 * Kotlin one-argument lambda that fills an AccountsAndTransactionsConfiguration.Builder. It sets
 * the loading-failed and no-internet titles, subtitles and messages, and the retry button title,
 * as string resource ids, and picks brand-specific icons through ErrorUtils. It then adds the
 * accounts screen and transactions quick-actions configurations from the
 * AccountsTransactionsConfigurations singleton. The four constructor arguments are captured once,
 * and the brand and realm are read from them each time configure runs. invoke is the untyped entry
 * point; it casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.ErrorUtils;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsAndTransactionsConfigurer extends Lambda
    implements Function1 {

  /**
   * Not read here except to be handed unchanged to the quick actions configuration.
   */
  final AdvertisingPreferences mapper;

  /**
   * Supplies the brand, which is read again on each configure call, so the icons and quick actions
   * follow the brand current at that moment rather than at construction.
   */
  final BrandStorage userRepository;

  final TransactionsListQuickActionsRouter dispatcher;

  /**
   * Only its realm is used, read at configure time and passed to the quick actions configuration.
   */
  final InitialBrandStorage analyticsTracker;

  public AccountsAndTransactionsConfigurer(
      final BrandStorage brandStorage,
      final InitialBrandStorage initialBrandStorage,
      final AdvertisingPreferences advertisingPreferences,
      final TransactionsListQuickActionsRouter actionDispatcher) {
    // super(1) declares arity one, matching Function1.
    super(1);
    this.userRepository = brandStorage;
    this.analyticsTracker = initialBrandStorage;
    this.mapper = advertisingPreferences;
    this.dispatcher = actionDispatcher;
  }

  public final void configure(final @NotNull AccountsAndTransactionsConfiguration.Builder $this$AccountsAndTransactionsConfiguration) {
    // Fails fast on a null builder before any setter runs.
    Intrinsics.checkNotNullParameter($this$AccountsAndTransactionsConfiguration, "$this$AccountsAndTransactionsConfiguration");
    // Texts are stored as resource ids wrapped in DeferredText.Resource rather than as resolved
    // strings.
    $this$AccountsAndTransactionsConfiguration.setLoadingFailedTitle(new DeferredText.Resource(
        com.galdalor.zaldedor_translations.R.string.shared_loading_failed_title));
    $this$AccountsAndTransactionsConfiguration.setLoadingFailedSubtitle(
        new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_subtitle));
    // The failure and offline images come from ErrorUtils keyed by the current brand, so the same
    // code yields brand-specific icons.
    $this$AccountsAndTransactionsConfiguration.setLoadingFailedImage(
        new IconResource.Resource(ErrorUtils.INSTANCE.getLoadingFailedIcon(this.userRepository.getBrand())));
    $this$AccountsAndTransactionsConfiguration.setNotConnectedTitle(
        new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_title));
    $this$AccountsAndTransactionsConfiguration.setNotConnectedSubtitle(
        new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle));
    $this$AccountsAndTransactionsConfiguration.setNotConnectedImage(
        new IconResource.Resource(ErrorUtils.INSTANCE.getNoInternetIcon(this.userRepository.getBrand())));
    $this$AccountsAndTransactionsConfiguration.setNotConnectedMessage(
        new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_notConnected_message));
    $this$AccountsAndTransactionsConfiguration.setRefreshFailedMessage(
        new DeferredText.Resource(
            com.galdalor.zaldedor_translations.R.string.transactions_errors_refreshFailure_message));
    $this$AccountsAndTransactionsConfiguration.setRetryButtonTitle(
        new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_button_title));
    final AccountsTransactionsConfigurations configurations =
        AccountsTransactionsConfigurations.INSTANCE;
    // The singleton is passed explicitly to its own static getters.
    $this$AccountsAndTransactionsConfiguration.setAccountsScreen(
        AccountsTransactionsConfigurations.getAccountsScreenConfiguration(configurations));
    final BrandStorage brandStorage =
        this.userRepository;
    // Brand and realm are read as values now, while the advertising preferences and the router
    // object are handed over as they are.
    $this$AccountsAndTransactionsConfiguration.setTransactions(
        AccountsTransactionsConfigurations.getQuickActionsConfiguration(
            configurations, brandStorage.getBrand(),
            this.analyticsTracker.getRealm(), this.mapper, this.dispatcher));
  }

  @Override
  public Object invoke(Object builder) {
    // Unchecked cast: a builder of another type throws ClassCastException. Unit is returned
    // because the Function1 contract needs a result object.
    configure((AccountsAndTransactionsConfiguration.Builder) builder);
    return Unit.INSTANCE;
  }
}
