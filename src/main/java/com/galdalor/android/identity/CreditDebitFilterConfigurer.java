/*
 * Supplies the texts of the filter that chooses between all, outgoing and incoming transactions,
 * as a one-argument Kotlin function object. invoke casts its argument to the credit/debit filter
 * builder and sets nine string resources: title, reset label, a title and subtitle for each of the
 * three options, and the apply label. AccountsTransactionsConfigurations builds the screen
 * configuration from INSTANCE.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditDebitFilterConfigurer extends Lambda implements Function1 {
    public static final CreditDebitFilterConfigurer INSTANCE = new CreditDebitFilterConfigurer();

    public CreditDebitFilterConfigurer() {
        // The arity 1 matches the single builder argument of invoke.
        super(1);
    }

    public final void configureCreditDebitFilter(@NotNull TransactionCreditDebitFilterScreenConfiguration.Builder $this$TransactionCreditDebitFilterScreenConfiguration) {
        // A null builder throws before any text is set.
        Intrinsics.checkParameterIsNotNull($this$TransactionCreditDebitFilterScreenConfiguration, "$this$TransactionCreditDebitFilterScreenConfiguration");
        DeferredText.Resource resource = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_inOut_title);
        $this$TransactionCreditDebitFilterScreenConfiguration.setTitle(resource);
        DeferredText.Resource resource2 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_reset);
        $this$TransactionCreditDebitFilterScreenConfiguration.setResetLabel(resource2);
        DeferredText.Resource resource3 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_inOut_all_title);
        $this$TransactionCreditDebitFilterScreenConfiguration.setAllTransactionsTitle(resource3);
        DeferredText.Resource resource4 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_inOut_all_subtitle);
        $this$TransactionCreditDebitFilterScreenConfiguration.setAllTransactionsSubtitle(resource4);
        // Debit is paired with the inOut_out strings and credit with the inOut_in strings;
        // swapping them would mislabel the two options.
        DeferredText.Resource resource5 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_inOut_out_title);
        $this$TransactionCreditDebitFilterScreenConfiguration.setDebitTitle(resource5);
        DeferredText.Resource resource6 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_inOut_out_subtitle);
        $this$TransactionCreditDebitFilterScreenConfiguration.setDebitSubtitle(resource6);
        DeferredText.Resource resource7 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_inOut_in_title);
        $this$TransactionCreditDebitFilterScreenConfiguration.setCreditTitle(resource7);
        DeferredText.Resource resource8 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_inOut_in_subtitle);
        $this$TransactionCreditDebitFilterScreenConfiguration.setCreditSubtitle(resource8);
        DeferredText.Resource resource9 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_apply);
        $this$TransactionCreditDebitFilterScreenConfiguration.setBottomButtonLabel(resource9);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument of another type makes the cast throw ClassCastException.
        configureCreditDebitFilter((TransactionCreditDebitFilterScreenConfiguration.Builder) p1);
        return Unit.INSTANCE;
    }
}
