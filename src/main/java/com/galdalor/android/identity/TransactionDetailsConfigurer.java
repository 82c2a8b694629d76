/*
 * Configures the transaction details screen builder. invoke casts its argument, then installs the
 * shared style container, a summary mapper whose category text comes from
 * TransactionSummarySubtitleMapper, the sections provider, and six translated labels. It gets the
 * style container and the sections provider through the static bridges of
 * AccountsTransactionsConfigurations.INSTANCE. getDetailsConfiguration in that class passes this
 * configurer to the details DSL.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsConfigurer extends Lambda implements Function1 {
    public static final TransactionDetailsConfigurer INSTANCE = new TransactionDetailsConfigurer();

    public TransactionDetailsConfigurer() {
        super(1);
    }

    public final void configureDetails(@NotNull TransactionDetailsScreenConfiguration.Builder $this$TransactionDetailsScreenConfiguration) {
        Intrinsics.checkParameterIsNotNull($this$TransactionDetailsScreenConfiguration, "$this$TransactionDetailsScreenConfiguration");
        // The bridges need the instance as their first argument because the getters they wrap are
        // private.
        AccountsTransactionsConfigurations accountsTransactionsConfigurations = AccountsTransactionsConfigurations.INSTANCE;
        TransactionsStyleConfigurationsContainer styleConfiguration = AccountsTransactionsConfigurations.getStyleConfiguration(accountsTransactionsConfigurations);
        $this$TransactionDetailsScreenConfiguration.setTransactionsStyleConfigurationsContainer(styleConfiguration);
        // TransactionSummaryConfigurer sets the category mapper, so pending transactions show the
        // pending description instead of their category.
        $this$TransactionDetailsScreenConfiguration.setSummaryUiDataMapper(TransactionSummaryUiDataMapperKt.TransactionSummaryUiDataMapper(TransactionSummaryConfigurer.INSTANCE));

        // The sections provider yields one section for each transaction, built from the
        // transaction item.
        ItemFactory2 sectionsProvider2 = AccountsTransactionsConfigurations.getNoOpHandler(accountsTransactionsConfigurations);
        $this$TransactionDetailsScreenConfiguration.setSectionsProvider(sectionsProvider2);

        DeferredText.Resource resource = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_details_labels_typeTitle);
        $this$TransactionDetailsScreenConfiguration.setTypeTitle(resource);
        DeferredText.Resource resource2 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_details_labels_runningBalance);
        $this$TransactionDetailsScreenConfiguration.setRunningBalanceTitle(resource2);
        DeferredText.Resource resource3 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_details_labels_locationSection);
        $this$TransactionDetailsScreenConfiguration.setLocationSectionTitle(resource3);
        // The open-in-maps prompt gets three texts: its title, a cancel label, and the shared OK
        // string as the approve label.
        DeferredText.Resource resource4 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_details_labels_openInMaps);
        $this$TransactionDetailsScreenConfiguration.setOpenInMapsTitle(resource4);
        DeferredText.Resource resource5 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_details_labels_cancelOpenInMaps);
        $this$TransactionDetailsScreenConfiguration.setCancelOpenInMapsTitle(resource5);
        DeferredText.Resource resource6 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_ok);
        $this$TransactionDetailsScreenConfiguration.setApproveOpenInMapsTitle(resource6);
    }

    @Override
    public Object invoke(Object p1) {
        configureDetails((TransactionDetailsScreenConfiguration.Builder) p1);
        return Unit.INSTANCE;
    }
}
