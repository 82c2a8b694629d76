/*
 * Zero-argument Kotlin function that builds QuickActionButtonParams for the transaction details
 * screen. It passes a TransactionQuickActionLambda bound to that screen to
 * QuickActionButtonParamsFactory.from.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsFactory extends Lambda implements Function0 {
    final TransactionDetailsScreen screen;

    public TransactionDetailsFactory(TransactionDetailsScreen transactionDetailsScreen) {
        super(0);
        this.screen = transactionDetailsScreen;
    }

    @Override
    @NotNull
    public final QuickActionButtonParams invoke() {
        // A new lambda and a new params object are built on each invocation.
        return QuickActionButtonParamsFactory.from(new TransactionQuickActionLambda(this.screen));
    }
}
