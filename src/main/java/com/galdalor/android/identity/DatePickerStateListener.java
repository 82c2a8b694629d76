/*
 * Keeps the view returned by MaterialDatePicker.Z in step with the picker's selection.
 * disableConfirm turns that view off; each selection change calls H0 with q0's result, then
 * enables the view exactly when X(picker).U() returns true.
 */
package com.galdalor.android.identity;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerStateListener extends SelectionChangedListener {

   final MaterialDatePicker picker;

   public DatePickerStateListener(MaterialDatePicker picker) {
      super();
      this.picker = picker;
   }

   @Override
   public void disableConfirm() {
      MaterialDatePicker.Z(this.picker).setEnabled(false);
   }

   @Override
   public void onSelectionChanged(Object selection) {
      MaterialDatePicker picker = this.picker;
      picker.H0(picker.q0());
      boolean complete = MaterialDatePicker.X(this.picker).U();
      MaterialDatePicker.Z(this.picker).setEnabled(complete);
   }

}
