/*
 * Creates the failure for a date that was expected to lie in the past. Both factories use the same
 * message format, and fromDate supplies ErrorTraceSource.instance() as the second argument.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class DateInPastFailure extends AssertionBase {
   private DateInPastFailure(Date actual, FailureFormatter formatterToCopy) {
      super("%nExpecting actual:%n  %s%nto be in the past %s but was not.", actual, formatterToCopy);
   }

   public static Assertion fromDate(Date actual) {
      return new DateInPastFailure(actual, ErrorTraceSource.instance());
   }

   public static Assertion fromDateAndMessage(Date actual, FailureFormatter formatterToCopy) {
      return new DateInPastFailure(actual, formatterToCopy);
   }
}
