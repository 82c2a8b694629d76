package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.filter.RangePoint;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a date picker for one end of a range, with bounds taken from the other end.
 */
public abstract class DateRangePickerFactory {
    @NotNull
    public static final MaterialDatePicker<Long> createDatePicker(@NotNull RangePoint rangePoint, @Nullable LocalDate startDate, @Nullable LocalDate endDate, @NotNull Callback3 onAccept) {
        com.google.android.material.datepicker.a.c validator;
        Intrinsics.checkNotNullParameter(rangePoint, "rangePoint");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        com.google.android.material.datepicker.a.b constraintsBuilder = new com.google.android.material.datepicker.a.b();
        int[] rangePointMapping = RangePointWhenMappings.$SwitchMap$com$backbase$android$retail$journey$accountstatements$filter$RangePoint;
        // First switch picks the validator. Mapping 1 bounds by endDate and mapping 2 by
        // startDate. Any other mapping throws NoWhenBranchMatchedException.
        switch (rangePointMapping[rangePoint.ordinal()]) {
            case 1:
                validator = new DateRangeEndValidator(endDate, null, 2, null);
                break;
            case 2:
                validator = new DateRangeValidator2(startDate, LocalDate.now());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        constraintsBuilder.f(validator);
        MaterialDatePicker.a pickerBuilder = MaterialDatePicker.a.d();
        Intrinsics.checkNotNullExpressionValue(pickerBuilder, "datePicker()");
        // Second switch picks the date to open on, reusing startDate. Mapping 1 keeps startDate;
        // mapping 2 replaces it with endDate.
        switch (rangePointMapping[rangePoint.ordinal()]) {
            case 1:
                break;
            case 2:
                startDate = endDate;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // When that date is null, neither builder gets a date. Both get the same millis value
        // otherwise.
        if (startDate != null) {
            constraintsBuilder.d(NullableLongs.toMillis(startDate));
            pickerBuilder.n(NullableLongs.toMillis(startDate));
        }
        // Constraints must be attached before build; later changes to constraintsBuilder don't
        // reach the picker.
        pickerBuilder.g(constraintsBuilder.a());
        MaterialDatePicker builtPicker = pickerBuilder.a();
        Intrinsics.checkNotNullExpressionValue(builtPicker, "pickerBuilder.build()");
        MaterialDatePicker<Long> picker = builtPicker;
        // onAccept is registered on the built picker, after build.
        picker.g0(onAccept);
        return picker;
    }
}
