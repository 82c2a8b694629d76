/*
 * A Kotlin one-argument function that labels a filter chip builder with a single formatted date.
 * invoke casts its argument to the builder, configureChip sets the label, and invoke returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Booking date chip whose min and max are the same day: the formatted date alone.
 */
public final class SingleDateFilterChip extends Lambda implements Function1 {
    final DateTimeFormatter formatter;
    final BookingDateFilterOption filterOption;

    public SingleDateFilterChip(DateTimeFormatter formatter, BookingDateFilterOption filterOption) {
        // The 1 passed up is the function's arity: it takes one argument.
        super(1);
        this.formatter = formatter;
        this.filterOption = filterOption;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a FilterChipRepresentation.Builder throws ClassCastException
        // here.
        configureChip((FilterChipRepresentation.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configureChip(@NotNull FilterChipRepresentation.Builder builder) {
        // Only the min date is formatted, and the label is fixed text.
        builder.setLabel(new DeferredText.Constant(formatter.format(filterOption.getMinDate())));
    }
}
