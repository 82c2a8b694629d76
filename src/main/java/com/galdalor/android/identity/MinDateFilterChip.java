/*
 * Function that, called with a chip builder, labels a booking date filter chip that has only a
 * start date. The label is the min-only string resource, with the option's min date, formatted by
 * the given formatter, as its one argument. The formatter and the option are fixed when the
 * function is built.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Booking date chip with only a start date: the min-only string with the formatted min date.
 */
public final class MinDateFilterChip extends Lambda implements Function1 {
    final DateTimeFormatter formatter;
    final BookingDateFilterOption filterOption;

    public MinDateFilterChip(DateTimeFormatter formatter, BookingDateFilterOption filterOption) {
        // Arity 1, matching Function1.
        super(1);
        this.formatter = formatter;
        this.filterOption = filterOption;
    }

    @Override
    public Object invoke(Object obj) {
        // A builder of any other type fails here with a ClassCastException.
        configureChip((FilterChipRepresentation.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configureChip(@NotNull FilterChipRepresentation.Builder builder) {
        FormatText.ResourceText text = new FormatText.ResourceText(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_minOnly);
        // The formatter must support the fields of the min date's type, or format throws.
        builder.setLabel(new BudgetLimitText(text, new Object[]{formatter.format(filterOption.getMinDate())}));
    }
}
