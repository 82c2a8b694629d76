/*
 * Formats booking dates as fixed display text, using one shared medium-style localized date
 * formatter. The static initializer creates the singleton and registers a lazy initializer. The
 * formatter itself is built on the first getDateTimeFormatter call, and every later call reuses
 * it.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDateFormatter implements BookingDateTextProvider {
   @NotNull
   public static final BookingDateFormatter instance;
   @NotNull
   private static final Lazy dateFormatter;

   private BookingDateFormatter() {
   }

   @Override
   @NotNull
   public DeferredText formatDate(@NotNull LocalDate bookingDate) {
      Intrinsics.checkNotNullParameter(bookingDate, "bookingDate");
      String formattedDate = this.getDateTimeFormatter().format(bookingDate);
      Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
      // The formatted string is wrapped as constant deferred text, so it is fixed at format time.
      return new DeferredText.Constant(formattedDate);
   }

   @NotNull
   public final DateTimeFormatter getDateTimeFormatter() {
      Object value = dateFormatter.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-dateTimeFormatter>(...)");
      return (DateTimeFormatter)value;
   }

   static {
      BookingDateFormatter formatter = new BookingDateFormatter();
      instance = formatter;
      // Because the formatter is built lazily, it takes the default locale in effect at first use,
      // not at class loading.
      dateFormatter = LazyKt.lazy(MediumDateFormatterProvider.instance);
   }
}
