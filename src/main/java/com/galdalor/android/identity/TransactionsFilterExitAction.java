/*
 * A one-argument builder block used when leaving the transaction amount filter screen. It copies
 * the account id and product from the screen's arguments and sets the chosen amount filter option.
 * It returns Unit, so it can serve directly as the block for TransactionsFilterExitParams.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsFilterExitAction extends Lambda implements Function1 {
    final TransactionAmountFilterScreen $screen;
    final AmountFilterOption filter;

    public TransactionsFilterExitAction(TransactionAmountFilterScreen screen, AmountFilterOption filter) {
        super(1);
        this.$screen = screen;
        this.filter = filter;
    }

    public final void applyExitParams(@NotNull TransactionsFilterExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsFilterExitParams");
        // The screen's arguments are read when the block runs, not at construction, so the values
        // are whatever the screen holds at the moment the exit params are built.
        builder.setAccountId(TransactionAmountFilterScreen.peekArgs(this.$screen).getAccountId());
        builder.setProduct(TransactionAmountFilterScreen.peekArgs(this.$screen).getProduct());
        builder.setFilterOption(this.filter);
    }

    @Override
    public Object invoke(Object obj) {
        applyExitParams((TransactionsFilterExitParams.Builder) obj);
        return kotlin.Unit.INSTANCE;
    }
}
