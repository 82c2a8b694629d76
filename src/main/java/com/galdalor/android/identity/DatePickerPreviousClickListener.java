/*
 * Click listener that moves the picker to the item one position before the last visible one. It
 * takes that item from the adapter's c and passes it to the picker's s0.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class DatePickerPreviousClickListener implements View.OnClickListener {
    final com.google.android.material.datepicker.k picker;
    final com.google.android.material.datepicker.q adapter;

    public DatePickerPreviousClickListener(com.google.android.material.datepicker.k picker, com.google.android.material.datepicker.q adapter) {
        this.picker = picker;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // findLastVisibleItemPosition returns -1 when nothing is shown, which gives -2 here. When
        // the last visible item is at 0, the result is -1. Both fail the check below, so a click
        // at the start does nothing.
        int findLastVisibleItemPosition = this.picker.o0().findLastVisibleItemPosition() - 1;
        if (findLastVisibleItemPosition >= 0) {
            this.picker.s0(this.adapter.c(findLastVisibleItemPosition));
        }
    }
}
