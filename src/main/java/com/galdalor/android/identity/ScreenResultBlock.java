package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the booking date filter screen's exit params: the account id and product from the
 * screen's args, and the dates chosen on it as the booking date filter.
 */
public final class ScreenResultBlock extends Lambda implements Function1 {
    final TransactionBookingDateFilterScreen screen;

    public ScreenResultBlock(TransactionBookingDateFilterScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void applyExitParams(@NotNull TransactionsFilterExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsFilterExitParams");
        // The args and dates are read when the block runs, not when this object is built.
        builder.setAccountId(TransactionBookingDateFilterScreen.peekArgs(this.screen).getAccountId());
        builder.setProduct(TransactionBookingDateFilterScreen.peekArgs(this.screen).getProduct());
        DateRangeViewModel viewModel = TransactionBookingDateFilterScreen.viewModel(this.screen);
        builder.setFilterOption(new BookingDateFilterOption(viewModel.getStartDate(), viewModel.getEndDate()));
    }

    @Override
    public Object invoke(Object obj) {
        applyExitParams((TransactionsFilterExitParams.Builder) obj);
        return kotlin.Unit.INSTANCE;
    }
}
