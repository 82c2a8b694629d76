package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen;

import org.jetbrains.annotations.NotNull;
import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Every invoke builds a new DateSelectionLambda (the "to" date's pick handler) for the held screen.
 * Nothing is cached.
 */
public final class DateFilterFactory extends Lambda<Function1<LocalDate, Unit>> implements Function0<Function1<LocalDate, Unit>> {
    final TransactionBookingDateFilterScreen screen;

    public DateFilterFactory(TransactionBookingDateFilterScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    final public Function1<LocalDate, Unit> invoke() {
        return new DateSelectionLambda(screen);
    }
}
