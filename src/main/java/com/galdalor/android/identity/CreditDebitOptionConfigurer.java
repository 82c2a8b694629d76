/*
 * A one-argument Kotlin function that sets the credit/debit indicator on a filter option builder
 * from the screen's two checkboxes. It reaches the screen's view model and views through static
 * access methods on TransactionCreditDebitFilterScreen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreditDebitOptionConfigurer extends Lambda implements Function1 {
    final TransactionCreditDebitFilterScreen screen;

    public CreditDebitOptionConfigurer(TransactionCreditDebitFilterScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * Reads both checkboxes when invoked, passing the debit state first and the credit state
     * second to createIndicator, and stores the result on the builder.
     */
    public final void invoke(@NotNull CreditDebitFilterOption.CreditDebitFilterOptionBuilder option) {
        option.creditDebitIndicator(TransactionCreditDebitFilterScreen.accessScreenViewModel(screen)
                .createIndicator(TransactionCreditDebitFilterScreen.accessViewContainer(screen).getDebitCheckBox().isChecked(),
                TransactionCreditDebitFilterScreen.accessViewContainer(screen).getCreditCheckBox().isChecked()));
    }

    @Override
    public Object invoke(Object o) {
        invoke((CreditDebitFilterOption.CreditDebitFilterOptionBuilder) o);
        // A Kotlin function whose real return type is Unit must return Unit.INSTANCE from the
        // untyped bridge.
        return Unit.INSTANCE;
    }
}
