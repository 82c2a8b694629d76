/*
 * Builds assertion-failure messages saying an actual time value was not close enough to an
 * expected one, for Date, Temporal and TemporalAmount inputs. The constructors are private, so
 * callers use the static factories. Each factory picks the matching overload and returns the
 * result as an Assertion.
 */
package com.galdalor.android.identity;

import java.time.temporal.Temporal;
import java.time.temporal.TemporalAmount;
import java.util.Date;

public final class CloseToError extends AssertionBase {
   /**
    * Dates are rendered through DateFormats, and the tolerance and difference are printed as
    * milliseconds. For example, tolerance 100 and difference 250 end the message with "by less
    * than 100ms but difference was 250ms".
    */
   private CloseToError(Date actual, Date expected, long tolerance, long difference) {
      super(String.format("%nExpecting actual:%n  %s%nto be close to:%n  %s%nby less than %sms but difference was %sms", DateFormats.format(actual), DateFormats.format(expected), tolerance, difference));
   }

   /**
    * The caller writes the whole last line of the message as rawDescription. It is passed as a
    * format argument, so any percent signs in it print literally.
    */
   private CloseToError(Temporal actual, Temporal expected, String rawDescription) {
      super(String.format("%nExpecting actual:%n  %s%nto be close to:%n  %s%n%s", actual, expected, rawDescription));
   }

   private CloseToError(TemporalAmount actual, TemporalAmount expected, TemporalAmount offset, TemporalAmount difference) {
      super(String.format("%nExpecting actual:%n  %s%nto be close to:%n  %s%nwithin %s but difference was %s", actual, expected, offset, difference));
   }

   public static Assertion forDate(Date actual, Date expected, long offsetMilliSeconds, long actualDifference) {
      return new CloseToError(actual, expected, offsetMilliSeconds, actualDifference);
   }

   public static Assertion forTemporal(Temporal actual, Temporal expected, String rawDescription) {
      return new CloseToError(actual, expected, rawDescription);
   }

   public static Assertion forAmount(TemporalAmount actual, TemporalAmount expected, TemporalAmount offset, TemporalAmount actualDifference) {
      return new CloseToError(actual, expected, offset, actualDifference);
   }
}
