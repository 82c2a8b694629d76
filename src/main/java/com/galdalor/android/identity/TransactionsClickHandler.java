/*
 * A one-argument lambda that passes a tapped transaction item to the screen's payments navigator.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsClickHandler extends Lambda implements Function1 {
    final TransactionsScreen this$0;

    public TransactionsClickHandler(TransactionsScreen transactionsScreen) {
        super(1);
        this.this$0 = transactionsScreen;
    }

    @Override
    public Object invoke(Object o) {
        handle((TransactionItem2) o);
        return Unit.INSTANCE;
    }

    public final void handle(@NotNull TransactionItem2 item) {
        Intrinsics.checkNotNullParameter(item, "it");
        // The navigator is looked up on the screen at each call rather than captured.
        TransactionsScreen.paymentsNavigatorOf(this.this$0).dispatch(item);
    }
}
