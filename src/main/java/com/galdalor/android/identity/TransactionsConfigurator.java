/*
 * Fills a TransactionsConfig.Builder for the transactions screen. Text labels are given as string
 * resource ids, and the empty-state icons depend on the brand. Summary, details, filter and style
 * settings come from the AccountsTransactionsConfigurations singleton, and a product action mapper
 * is built from the realm, preferences and router given at construction. The only instance state
 * is the four constructor values, which never change, so one instance can configure several
 * builders. Each builder gets its own new AccountSummaryMapper3 and filter options provider.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.Realm;
import com.zaldedor.mobile.common.utils.ErrorUtils;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsConfigurator extends Lambda implements Function1 {

    /**
     * Used only to choose the two empty-state icons.
     */
    final Brand brand;
    /**
     * This field and the next two are used only to build the product action mapper.
     */
    final Realm realm;
    final AdvertisingPreferences dataSource;
    final TransactionsListQuickActionsRouter scheduler;

    /**
     * The four values are stored unchecked; a null only matters where configure passes it on.
     */
    public TransactionsConfigurator(Brand brand, Realm realm, AdvertisingPreferences dataSource, TransactionsListQuickActionsRouter scheduler) {
        super(1);
        this.brand = brand;
        this.realm = realm;
        this.dataSource = dataSource;
        this.scheduler = scheduler;
    }

    /**
     * Makes one setter call per builder property, each with a value computed on the spot, and
     * reads nothing back from the builder.
     */
    public final void configure(TransactionsConfig.@NotNull Builder builder) {
        // A null builder fails here, before any setter runs, so the builder is never left half
        // configured.
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsConfiguration");
        // The transactions configuration has no search-visibility switch; the search icon keeps its default.
        builder.setHeaderTextStyle(new TextAppearance.Resource(com.galdalor.zaldedor_resources.R.style.AccountItem_Zaldedor_HeaderTextAppearance));
        // The singleton is read once and passed to each of its static getters below.
        AccountsTransactionsConfigurations accountsTransactionsConfigurations = AccountsTransactionsConfigurations.INSTANCE;
        builder.setTransactionSummaryProvider(AccountsTransactionsConfigurations.getSummaryItemsProvider(accountsTransactionsConfigurations));
        builder.setTransactionDetailsScreen(AccountsTransactionsConfigurations.getDetailsConfiguration(accountsTransactionsConfigurations));
        // A new mapper instance is created on every configure call.
        builder.setAccountSummaryProvider(new AccountSummaryMapper3());
        // Labels are passed as string resource ids wrapped in DeferredText.Resource, not as
        // resolved strings, so configure needs no Context.
        builder.setPendingTransactionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_pending));
        builder.setCreditTransactionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_incoming));
        builder.setDebitTransactionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_outgoing));
        builder.setSearchResultUpdatedAccessibilityTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_accessibility_announcements_searchResultsUpdated));
        builder.setNoSearchResultsTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_noResults_title));
        builder.setNoSearchResultsSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_noResults_subtitle));
                // Only the icon id and the brand lookup decide the image.
        builder.setNoSearchResultsImage(new IconResource.Resource(ErrorUtils.INSTANCE.getNoSearchResultsIcon(this.brand)));
        builder.setNoTransactionsTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_noTransactions_title));
        builder.setNoTransactionsSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_noTransactions_subtitle));
        // Uses the same brand lookup as the no-results image, but for the no-statements icon.
        builder.setNoTransactionsImage(new IconResource.Resource(ErrorUtils.INSTANCE.getNoStatementsIcon(this.brand)));
        builder.setEndOfListText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_endOfList));
        builder.setLoadMoreButtonTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_loadMoreButton));
        builder.setCompletedTransactionsHeaderTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_completed_header));
        builder.setPendingTransactionsHeaderTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_pending_header));
        // The completed and pending sections each get their own error title and subtitle, and each
        // also gets its own next-page error below.
        builder.setCompletedTransactionsErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_completed_title));
        builder.setCompletedTransactionsErrorSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_completed_subtitle));
        builder.setPendingTransactionsErrorTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_pending_title));
        builder.setPendingTransactionsErrorSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_pending_subtitle));
        builder.setPendingTransactionsNextPageError(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_pending_nextPage));
        builder.setCompletedTransactionsNextPageError(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_completed_nextPage));
        // Only the today and yesterday section headers get custom text here.
        builder.setSectionHeaderToday(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_today));
        builder.setSectionHeaderYesterday(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_yesterday));
        // Reuses the completed next-page string id, so changing that string also changes this
        // message.
        builder.setCombinedTransactionsNextPageError(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_errors_completed_nextPage));
        // The three filter screens come from singleton getters, one per filter type: amount,
        // booking date and credit/debit.
        builder.setTransactionAmountFilterScreenConfiguration(AccountsTransactionsConfigurations.getAmountFilterConfiguration(accountsTransactionsConfigurations));
        builder.setTransactionBookingDateFilterScreenConfiguration(AccountsTransactionsConfigurations.getBookingDateFilterConfiguration(accountsTransactionsConfigurations));
        builder.setTransactionCreditDebitFilterScreenConfiguration(AccountsTransactionsConfigurations.getCreditDebitFilterConfiguration(accountsTransactionsConfigurations));
        // This is the only use of the realm, preferences and router; the getter combines them with
        // the singleton.
        builder.setProductActionMapper(AccountsTransactionsConfigurations.getListConfiguration(accountsTransactionsConfigurations, this.realm, this.dataSource, this.scheduler));
        // Built by passing QuickActionButtonsConfigurator2's singleton through buildStyle.
        builder.setQuickActionButtons(StyleBuilderKt.buildStyle(QuickActionButtonsConfigurator2.INSTANCE));
        // A fresh provider is created on every configure call.
        builder.setFilterOptionsProvider(FilterOptionsProviders.create());
        // Set explicitly to false rather than left to the builder's default.
        builder.setShowPendingTransactionsOnTop(false);
        // A fixed drawable, unlike the brand-dependent empty-state icons.
        builder.setPendingTransactionIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_pending_transaction));
        builder.setTransactionsStyleConfigurationsContainer(AccountsTransactionsConfigurations.getStyleConfiguration(accountsTransactionsConfigurations));
        builder.setTransactionRowItemProvider(AccountsTransactionsConfigurations.getDefaultNavigator(accountsTransactionsConfigurations));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a TransactionsConfig.Builder, or the cast throws
        // ClassCastException. The result is always Unit.
        configure((TransactionsConfig.Builder) obj);
        return Unit.INSTANCE;
    }
}
