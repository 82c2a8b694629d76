/*
 * Connects text-field date parsing to a SingleDateSelector. A valid parse, or a null date, updates
 * the selector and passes its new selection to the callback. An invalid parse copies the end input
 * layout's error onto the selector and reports an incomplete selection.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class DateInputListener extends DateFormatTextWatcher {
    final SingleDateSelector this$0;
    final DateSelectionCallback val$listener;
    final TextInputLayout val$endInputLayout;

    public DateInputListener(SingleDateSelector singleDateSelector, String str, DateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints constraints, DateSelectionCallback dateSelectionCallback, TextInputLayout textInputLayout2) {
        this.this$0 = singleDateSelector;
        this.val$listener = dateSelectionCallback;
        this.val$endInputLayout = textInputLayout2;
        super(str, dateFormat, textInputLayout, constraints);
    }

    @Override
    public void onInvalidDate() {
        SingleDateSelector.setText(this.this$0, this.val$endInputLayout.getError());
        this.val$listener.onIncompleteSelection();
    }

    @Override
    public void onValidDate(@Nullable Long l) {
        // On the valid path a null value means no date, so the selection is cleared rather than
        // set.
        if (l == null) {
            SingleDateSelector.clear(this.this$0);
        } else {
            this.this$0.setSelectedDate(l);
        }
        // The text set from the error in onInvalidDate is reset to null here, before the callback
        // gets the selection.
        SingleDateSelector.setText(this.this$0, null);
        this.val$listener.onSelectionChanged(this.this$0.getSelection());
    }
}
