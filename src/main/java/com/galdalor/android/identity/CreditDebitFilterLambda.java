/*
 * Zero-argument function that yields the screen's core component state, or null when that state is
 * the empty-state singleton.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditDebitFilterLambda extends Lambda implements Function0 {
    final TransactionCreditDebitFilterScreen screen;

    public CreditDebitFilterLambda(TransactionCreditDebitFilterScreen transactionCreditDebitFilterScreen) {
        super(0);
        this.screen = transactionCreditDebitFilterScreen;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // Uses Intrinsics.areEqual, so a null state does not match EmptyState and null is returned
        // anyway; any other state is returned from a second accessCoreComponent call.
        return Intrinsics.areEqual(TransactionCreditDebitFilterScreen.accessCoreComponent(this.screen), AccountDetailsState.EmptyState.INSTANCE) ? null : TransactionCreditDebitFilterScreen.accessCoreComponent(this.screen);
    }
}
