package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Every invoke builds a new BookingDateFilterBlock for the held screen. Nothing is cached.
 */
public final class DateFilterFactory extends Lambda implements Function0 {
    final TransactionBookingDateFilterScreen screen;

    public DateFilterFactory(TransactionBookingDateFilterScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    final public Function1 invoke() {
        return new BookingDateFilterBlock(screen);
    }
}
