/*
 * Builds a medium-style localized date formatter each time it is invoked. As
 * BookingDateFormatter's lazy initializer, it runs only once there.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediumDateFormatterProvider extends Lambda implements Function0 {
   public static final MediumDateFormatterProvider instance = new MediumDateFormatterProvider();

   public MediumDateFormatterProvider() {
      super(0);
   }

   @Override
   public final DateTimeFormatter invoke() {
      // The formatter takes the default locale at the moment of this call.
      return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
   }
}
