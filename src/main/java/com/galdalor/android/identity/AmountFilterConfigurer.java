/*
 * Supplies the translated texts of the amount filter screen as a one-argument Kotlin function
 * object. invoke casts its argument to the amount filter builder and sets seven string resources
 * on it: title, reset label, minimum and maximum titles, their error labels, and the apply button
 * label. AccountsTransactionsConfigurations passes INSTANCE to
 * transactionAmountFilterScreenConfiguration.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountFilterConfigurer extends Lambda implements Function1 {
    public static final AmountFilterConfigurer INSTANCE = new AmountFilterConfigurer();

    public AmountFilterConfigurer() {
        // The arity 1 given to Lambda matches the single builder argument of invoke.
        super(1);
    }

    /**
     * Only sets texts and reads nothing from the builder, so a second call sets the same values
     * again.
     */
    public final void configureAmountFilter(@NotNull TransactionAmountFilterScreenConfiguration.Builder $this$TransactionAmountFilterScreenConfiguration) {
        // A null builder throws at once, before any label is set.
        Intrinsics.checkParameterIsNotNull($this$TransactionAmountFilterScreenConfiguration, "$this$TransactionAmountFilterScreenConfiguration");
        // The reset and apply labels reuse the shared filter button strings that the booking date
        // and credit/debit screens also use.
        DeferredText.Resource resource = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_title);
        $this$TransactionAmountFilterScreenConfiguration.setTitle(resource);
        DeferredText.Resource resource2 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_reset);
        $this$TransactionAmountFilterScreenConfiguration.setResetLabel(resource2);
        DeferredText.Resource resource3 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_minimum_title);
        $this$TransactionAmountFilterScreenConfiguration.setMinimumTitle(resource3);
        // The minimum and maximum fields each get their own title and their own error label.
        DeferredText.Resource resource4 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_error_min);
        $this$TransactionAmountFilterScreenConfiguration.setMinimumErrorLabel(resource4);
        DeferredText.Resource resource5 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_maximum_title);
        $this$TransactionAmountFilterScreenConfiguration.setMaximumTitle(resource5);
        DeferredText.Resource resource6 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_amount_error_max);
        $this$TransactionAmountFilterScreenConfiguration.setMaximumErrorLabel(resource6);
        DeferredText.Resource resource7 = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_filter_button_apply);
        $this$TransactionAmountFilterScreenConfiguration.setBottomButtonLabel(resource7);
    }

    @Override
    public Object invoke(Object builder) {
        // An argument of any other type makes the cast throw ClassCastException. The Unit result
        // carries nothing back to the caller.
        configureAmountFilter((TransactionAmountFilterScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
