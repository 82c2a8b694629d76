/*
 * Builds the failure for a date that was expected to fall outside a period, and writes the period
 * with brackets that mark whether each bound is included. create uses the shared ErrorTraceSource
 * formatter; createWithDescription takes the formatter from the caller.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class DateNotInPeriodAssertion extends AssertionBase {
   private DateNotInPeriodAssertion(Date actual, Date start, Date end, boolean inclusiveStart, boolean inclusiveEnd, FailureFormatter formatter) {
      // A bracket that faces inward marks an included bound: an inclusive start gives '[' and an
      // exclusive one ']', while an inclusive end gives ']' and an exclusive one '['.
      super(new StringBuilder("%nExpecting actual:%n  %s%nnot to be in period:%n  ").append(inclusiveStart ? '[' : ']')
            .append("%s, %s%s").append(inclusiveEnd ? ']' : '[').toString(), actual, start, end, formatter);
   }

   public static Assertion create(Date actual, Date start, Date end, boolean inclusiveStart, boolean inclusiveEnd) {
      return new DateNotInPeriodAssertion(actual, start, end, inclusiveStart, inclusiveEnd, ErrorTraceSource.instance());
   }

   public static Assertion createWithDescription(Date actual, Date start, Date end, boolean inclusiveStart, boolean inclusiveEnd, FailureFormatter formatter) {
      return new DateNotInPeriodAssertion(actual, start, end, inclusiveStart, inclusiveEnd, formatter);
   }
}
