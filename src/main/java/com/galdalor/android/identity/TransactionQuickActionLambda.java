/*
 * Fills the quick-action button params for the transaction details screen. Each invoke casts its
 * argument to QuickActionButtonParams.Builder and sets the transaction item from S on r0 of the
 * captured screen. It then sets the configuration from j0 of that screen and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionQuickActionLambda extends Lambda implements Function1 {

    final TransactionDetailsScreen screen;

    public TransactionQuickActionLambda(TransactionDetailsScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void configureQuickActionButton(@NotNull QuickActionButtonParams.Builder QuickActionButtonParams) {
        Intrinsics.checkNotNullParameter(QuickActionButtonParams, "$this$TransactionDetailsQuickActionButtonProviderParams");
        // Both values are read from the screen when the lambda runs, not at construction, so they
        // reflect the screen's state at that moment.
        QuickActionButtonParams.setTransactionItem(TransactionDetailsScreen.r0(screen).S());
        QuickActionButtonParams.setConfiguration(TransactionDetailsScreen.j0(screen));
    }

    @Override
    public Object invoke(Object obj) {
        configureQuickActionButton((QuickActionButtonParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
