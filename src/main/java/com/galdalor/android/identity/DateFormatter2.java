/*
 * One-argument function that turns an epoch-millisecond value into text, using the temporal
 * formatter of the captured TransactionFilterViewModel.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateFormatter2 extends Lambda implements Function1 {
   final TransactionFilterViewModel viewModel;

   public DateFormatter2(TransactionFilterViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object epochMilli) {
      // Any argument that is not a Long throws ClassCastException here.
      return this.formatDate((Long)epochMilli);
   }

   @Nullable
   public final String formatDate(Long epochMilli) {
      // A null input returns before conversion. If toLocalDate itself returns null, the result is
      // null as well.
      if (epochMilli == null) {
         return null;
      }
      LocalDate date = NullableLongs.toLocalDate(epochMilli);
      return date != null ? TransactionFilterViewModel.getTemporalFormatter(this.viewModel).format(date) : null;
   }
}
