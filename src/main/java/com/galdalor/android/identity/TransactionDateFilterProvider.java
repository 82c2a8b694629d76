/*
 * Zero-argument factory that, on each invoke, builds a DateFilterResultHandler for the bound
 * TransactionBookingDateFilterScreen and returns it as a LocalDate callback.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen;

import org.jetbrains.annotations.NotNull;
import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionDateFilterProvider extends Lambda<Function1<LocalDate, Unit>> implements Function0<Function1<LocalDate, Unit>> {
    final TransactionBookingDateFilterScreen screen;

    public TransactionDateFilterProvider(TransactionBookingDateFilterScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final Function1<LocalDate, Unit> invoke() {
        // A new handler is created on every call, so callers that cache or compare the callback
        // get a distinct object each time.
        return new DateFilterResultHandler(this.screen);
    }
}
