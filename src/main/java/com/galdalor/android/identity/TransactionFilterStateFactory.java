/*
 * Supplies the credit/debit filter screen configuration. Each invoke reaches the screen's filter
 * controller through TransactionCreditDebitFilterScreen.accessFilterController and reads the
 * credit-debit entry from its configurations.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionFilterStateFactory extends Lambda implements Function0 {

    final TransactionCreditDebitFilterScreen screen;

    public TransactionFilterStateFactory(TransactionCreditDebitFilterScreen screen) {
        super(0);
        this.screen = screen;
    }

    /**
     * Evaluated at call time, so it reflects the controller's configurations at that moment.
     */
    @Override
    @NotNull
    public final TransactionCreditDebitFilterScreenConfiguration invoke() {
        return TransactionCreditDebitFilterScreen.accessFilterController(this.screen).getConfigurations()
                .getCreditDebitFilterScreenConfiguration();
    }
}
