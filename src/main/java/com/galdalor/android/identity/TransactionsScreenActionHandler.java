package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that forwards each transaction action to the screen's payments navigator.
 */
public final class TransactionsScreenActionHandler extends Lambda implements Function1 {
    final TransactionsScreen screen;

    public TransactionsScreenActionHandler(TransactionsScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onAction(@NotNull TransactionItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TransactionsScreen.paymentsNavigatorOf(this.screen).onEvent(it);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a TransactionItem fails the cast, and null fails the check in
        // onAction. Always returns Unit.
        onAction((TransactionItem) o);
        return Unit.INSTANCE;
    }
}
