/*
 * Builds failure messages saying that an actual Date or Temporal was expected to be on some named
 * field value, all through one format whose three arguments are actual, description and value.
 */
package com.galdalor.android.identity;

import java.time.Month;
import java.time.temporal.Temporal;
import java.util.Date;

public final class DateAssertionMessage extends AssertionBase {
   private DateAssertionMessage(Date actual, String description, int value) {
      super("%nExpecting actual:%n  %s%nto be on %s %s", actual, description, value);
   }

   private DateAssertionMessage(Temporal actual, String description, Object value) {
      super("%nExpecting actual:%n  %s%nto be on %s %s", actual, description, value);
   }

   public static Assertion shouldBeOnTemporal(Temporal actual, String description, int value) {
      // Boxing the int selects the Object constructor; for example, description "day" with value
      // 15 ends the message with "to be on day 15".
      return new DateAssertionMessage(actual, description, Integer.valueOf(value));
   }

   public static Assertion shouldBeOnDate(Date actual, String description, int value) {
      return new DateAssertionMessage(actual, description, value);
   }

   public static Assertion shouldBeOnMonth(Temporal actual, Month monthTarget) {
      return new DateAssertionMessage(actual, "month", monthTarget);
   }
}
