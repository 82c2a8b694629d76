/*
 * Builds a MaterialDatePicker for one end of a date range. The start picker may not pass endDate
 * and the end picker may not precede startDate, and neither may pass today. The picker opens on,
 * and preselects, the current value of the end being edited, and it forwards the confirmed
 * selection to onAccept.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.filter.RangePoint;
import com.galdalor.android.retail.journey.accountstatements.filter.LocalDateValidatorPointBackward;
import com.galdalor.android.retail.journey.accountstatements.util.DateMillisKt;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateRangePickerFactory {
    @NotNull
    public static final MaterialDatePicker<Long> createDatePicker(@NotNull RangePoint rangePoint, @Nullable LocalDate startDate, @Nullable LocalDate endDate, @NotNull Callback3 onAccept) {
        CalendarConstraints.DateValidator validator;
        // rangePoint and onAccept are checked before use, but startDate and endDate may be null;
        // the validators and the open-date step below receive them as they are.
        Intrinsics.checkNotNullParameter(rangePoint, "rangePoint");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        // First switch picks the validator. The start is bounded by endDate and the end by
        // startDate, both by today.
        switch (rangePoint) {
            case START:
                validator = new LocalDateValidatorPointBackward(endDate, LocalDate.now());
                break;
            case END:
                validator = new DateRangeValidator2(startDate, LocalDate.now());
                break;
            default:
                // Reached only if rangePoint is neither START nor END; the whole call then fails
                // before any picker is built.
                throw new NoWhenBranchMatchedException();
        }
        constraintsBuilder.setValidator(validator);
        MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
        Intrinsics.checkNotNullExpressionValue(pickerBuilder, "datePicker()");
        // Second switch picks the date to open on, reusing startDate. The start keeps startDate;
        // the end replaces it with endDate.
        switch (rangePoint) {
            case START:
                break;
            case END:
                startDate = endDate;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Example: END with a startDate and a null endDate. The validator still gets startDate,
        // but startDate is then overwritten with null, so this block is skipped and the picker
        // opens with no selection.
        if (startDate != null) {
            // Both calls use the same millisecond value from DateMillisKt.toMillis, so the
            // calendar opens on the month of the preselected day.
            constraintsBuilder.setOpenAt(DateMillisKt.toMillis(startDate));
            pickerBuilder.setSelection(DateMillisKt.toMillis(startDate));
        }
        pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
        MaterialDatePicker<Long> builtPicker = pickerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(builtPicker, "pickerBuilder.build()");
        MaterialDatePicker<Long> picker = builtPicker;
        // The positive-button listener receives the selection as a Long of milliseconds and passes
        // it straight to onAccept.onEvent; cancelling or dismissing the dialog never calls it.
        picker.addOnPositiveButtonClickListener(onAccept::onEvent);
        return picker;
    }
}
