/*
 * Applies a date picker view model's constraints and optional current selection to a
 * MaterialDatePicker builder, as a one-argument function that returns Unit.
 */
package com.galdalor.android.identity;

import com.google.android.material.datepicker.MaterialDatePicker;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerConfigurer extends Lambda implements Function1 {
   final DatePickerField.ViewModelBase viewModel;

   public DatePickerConfigurer(DatePickerField.ViewModelBase viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      this.configure((MaterialDatePicker.Builder)o);
      return Unit.INSTANCE;
   }

   public final void configure(@NotNull MaterialDatePicker.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "it");
      // Constraints are always passed on, and they are read fresh from the view model on each
      // invocation.
      builder.g(this.viewModel.getConstraints());
      Number selection = this.viewModel.getSelection();
      // With no selection this step is skipped and the builder keeps its own default. A present
      // Number is narrowed with longValue, so any Number subtype is accepted.
      if (selection != null) {
         long selectionMillis = selection.longValue();
         builder.n(selectionMillis);
      }

   }
}
