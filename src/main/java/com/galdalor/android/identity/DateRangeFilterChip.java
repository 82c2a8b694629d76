/*
 * Builds the label of a booking date filter chip for a range with two dates. The chip builder
 * comes in as the argument of a Kotlin builder block. The label joins a string resource with the
 * formatted minimum and maximum dates.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Booking date chip with two different dates: the range string with the formatted min and max.
 */
public final class DateRangeFilterChip extends Lambda implements Function1 {
    final DateTimeFormatter formatter;
    final BookingDateFilterOption filterOption;

    public DateRangeFilterChip(DateTimeFormatter formatter, BookingDateFilterOption filterOption) {
        super(1);
        this.formatter = formatter;
        this.filterOption = filterOption;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a chip builder. Unit is
        // returned because the block yields nothing.
        configureChip((FilterChipRepresentation.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configureChip(@NotNull FilterChipRepresentation.Builder builder) {
        FormatText.ResourceText text = new FormatText.ResourceText(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_range);
        // The resource's placeholders get the min date first and the max date second. Both dates
        // must be non-null, since DateTimeFormatter.format rejects null.
        builder.setLabel(new BudgetLimitText(text, new Object[]{formatter.format(filterOption.getMinDate()), formatter.format(filterOption.getMaxDate())}));
    }
}
