/*
 * Chooses the booking-date filter chip from which of the option's minimum and maximum dates are
 * set, building it through one builder block per case. The date formatter is fetched once and
 * shared by every block that needs it.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class  FilterChipFactory {

    @Nullable
    public static final FilterChipRepresentation createFilterChipRepresentation(@NotNull BookingDateFilterOption filterOption) {
        Intrinsics.checkNotNullParameter(filterOption, "filterOption");
        DateTimeFormatter dateTimeFormatter = BookingDateFormatter.instance.getDateTimeFormatter();
        FilterChipRepresentation representation;
        // Neither bound set: the unselected label, with no formatting needed.
        if (filterOption.getMaxDate() == null && filterOption.getMinDate() == null) {
            representation = BlockBuilderKt.build(BookingDateChipInitializer.INSTANCE);
        } else if (filterOption.getMaxDate() == null && filterOption.getMinDate() != null) {
            representation = BlockBuilderKt.build(new MinDateFilterChip(dateTimeFormatter, filterOption));
        } else if (filterOption.getMaxDate() != null && filterOption.getMinDate() == null) {
            representation = BlockBuilderKt.build(new MaxDateFilterChip(dateTimeFormatter, filterOption));
        } else {
            FilterChipRepresentation rangeChip;
            if (filterOption.getMaxDate() != null && filterOption.getMinDate() != null) {
                // Both bounds set: equal dates give a single-date chip and different dates a range
                // chip; the test uses equals, not identity.
                if (!Intrinsics.areEqual(filterOption.getMaxDate(), filterOption.getMinDate())) {
                    rangeChip = BlockBuilderKt.build(new DateRangeFilterChip(dateTimeFormatter, filterOption));
                } else {
                    rangeChip = BlockBuilderKt.build(new SingleDateFilterChip(dateTimeFormatter, filterOption));
                }

                representation = rangeChip;
            } else {
                // Reached only if a date getter returns different values between reads, since the
                // earlier branches cover every null combination.
                representation = null;
            }
        }

        return representation;
    }
}
