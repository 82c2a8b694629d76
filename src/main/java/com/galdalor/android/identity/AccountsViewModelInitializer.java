/*
 * Builds an AccountsViewModel inside a Koin scope by looking up each of its dependencies under a
 * qualifier taken from the journey's launch args. Every lookup first calls
 * AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs on the same lazyHolder, so all
 * dependencies come from one journey instance's definitions. Required dependencies use scope.get.
 * The banner use case, navigator and data source use getOrNull, and only the banner gets a
 * fallback. The untyped invoke casts its arguments and forwards them to the typed one.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;
import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds AccountsViewModel from the given scope. The 2 passed to Lambda matches the two
 * parameters of invoke.
 */
public final class AccountsViewModelInitializer extends Lambda implements Function2 {
    /**
     * Lazy value handed to resolveLaunchArgs before every lookup; it is the only state the lambda
     * keeps, so every view model this instance builds reads its qualifier from the same holder.
     */
    final Lazy lazyHolder;

    public AccountsViewModelInitializer(Lazy lazyHolder) {
        super(2);
        this.lazyHolder = lazyHolder;
    }

    @NotNull
    public final AccountsViewModel invoke(@NotNull final Scope scope, @NotNull final DefinitionParameters parameters) {
        // Both arguments are only null-checked; parameters is never read afterwards, so the view
        // model takes nothing from the call site.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        AccountDetailsState configurationQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        // scope.get resolves a required definition, and Koin throws when none matches the
        // qualifier, so a journey without a configuration fails here rather than producing a
        // partial view model.
        final AccountsAndTransactionsConfiguration configuration = (AccountsAndTransactionsConfiguration) scope.get(
                Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class),
                configurationQualifier,
                null
        );
        AccountDetailsState useCaseQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        final AccountsUseCase accountsUseCase = (AccountsUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(AccountsUseCase.class),
                useCaseQualifier,
                null
        );
        // The entry store is keyed by the journey instance qualifier: the journey's definitions
        // (IdentityKoinModule) are qualified by the launch args themselves.
        AccountDetailsState journeyInstanceQualifier =
                AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        final EntryStore entryStore = (EntryStore) scope.get(
                Reflection.getOrCreateKotlinClass(EntryStore.class),
                journeyInstanceQualifier,
                null
        );

        AccountDetailsState bannerQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        // getOrNull yields null when no banner use case is registered for this journey; the check
        // below then substitutes a FailingAccountsBannerUseCase, so the view model never receives
        // a null banner.
        AccountsBannerUseCase bannerUseCase = (AccountsBannerUseCase) scope.getOrNull(
                Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class),
                bannerQualifier,
                null
        );
        if (bannerUseCase == null) {
            FailingAccountsBannerUseCase failingAccountsBannerUseCase = new FailingAccountsBannerUseCase();
            bannerUseCase = failingAccountsBannerUseCase;
        }

        AccountDetailsState accountQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        // The navigator and data source are optional. When absent, null is passed straight into
        // the view model, unlike the banner, which gets a fallback.
        FavoritesNavigator navigator = (FavoritesNavigator) scope.getOrNull(
                Reflection.getOrCreateKotlinClass(FavoritesNavigator.class),
                accountQualifier,
                null
        );

        AccountDetailsState dataSourceQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        SuspendingDataSource2 dataSource = (SuspendingDataSource2) scope.getOrNull(
                Reflection.getOrCreateKotlinClass(SuspendingDataSource2.class),
                dataSourceQualifier,
                null
        );

        AccountDetailsState refreshTrackerQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        JourneyDataRefreshTracker journeyDataRefreshTracker = (JourneyDataRefreshTracker) scope.get(
                Reflection.getOrCreateKotlinClass(JourneyDataRefreshTracker.class),
                refreshTrackerQualifier,
                null
        );

        AccountDetailsState authenticationActionQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        Checkable2 checkable2 = (Checkable2) scope.get(Reflection.getOrCreateKotlinClass(
                        Checkable2.class),
                authenticationActionQualifier,
                null
        );
        AccountDetailsState scopeQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.lazyHolder);
        DispatcherScope2 dispatcherScope2 = (DispatcherScope2) scope.get(
                Reflection.getOrCreateKotlinClass(DispatcherScope2.class),
                scopeQualifier,
                null
        );

        // Arguments are positional and must match the constructor. The refresh tracker goes last
        // even though it was resolved before checkable2 and dispatcherScope2.
        AccountsViewModel accountsViewModel = new AccountsViewModel(
                configuration,
                accountsUseCase,
                entryStore,
                bannerUseCase,
                navigator, dataSource, checkable2, dispatcherScope2,
                journeyDataRefreshTracker
        );

        return accountsViewModel;
    }

    /**
     * Erased Function2 entry point; the casts throw ClassCastException if it is called with
     * anything other than a Scope and DefinitionParameters.
     */
    @Override
    public Object invoke(final Object scope, final Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
