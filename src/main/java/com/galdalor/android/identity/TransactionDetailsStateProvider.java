/*
 * Supplies a TransactionsConfig on demand from a TransactionDetailsScreen; invoke reads it through
 * the screen every time it runs rather than capturing a value at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsStateProvider extends Lambda implements Function0 {
    final TransactionDetailsScreen screen;

    public TransactionDetailsStateProvider(TransactionDetailsScreen transactionDetailsScreen) {
        // super(0) marks this as a zero-argument Kotlin function.
        super(0);
        this.screen = transactionDetailsScreen;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final TransactionsConfig invoke() {
        return TransactionDetailsScreen.j0(this.screen).L();
    }
}
