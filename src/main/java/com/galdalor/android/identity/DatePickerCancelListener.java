/*
 * On each click, calls v0 on the held picker object, ignoring which view was clicked.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class DatePickerCancelListener implements View.OnClickListener {
    final com.google.android.material.datepicker.k datePicker;

    public DatePickerCancelListener(com.google.android.material.datepicker.k picker) {
        this.datePicker = picker;
    }

    @Override
    public void onClick(View view) {
        this.datePicker.v0();
    }
}
