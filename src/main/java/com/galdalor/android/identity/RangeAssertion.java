/*
 * Builds failure messages saying that an actual value should lie within a range, written in
 * bracket notation taken from the inclusive flags. Date inputs get the wording "to be in period"
 * and other values "to be between". The factories either take a supplied formatter or use
 * ErrorTraceSource.defaultFormatter.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class RangeAssertion extends AssertionBase {
    private RangeAssertion(Date date, Date from, Date to, boolean inclusiveStart, boolean inclusiveEnd, FailureFormatter failureFormatter) {
        // An inclusive start gives '[' and an exclusive one ']'. An inclusive end gives ']' and an
        // exclusive one '['. So an inclusive start with an exclusive end reads "[%s, %s[".
        super("%nExpecting actual:%n  %s%nto be in period:%n  " + (inclusiveStart ? '[' : ']') + "%s, %s" + (inclusiveEnd ? ']' : '[') + "%n%s", date, from, to, failureFormatter);
    }

    /**
     * Comparable arguments select the generic constructor, so this message says "to be between"
     * even when Date values are passed as Comparable.
     */
    public static <T> Assertion between(Comparable<? super T> comparable, Comparable<? super T> comparable2, Comparable<? super T> comparable3, boolean z, boolean z2) {
        return new RangeAssertion(comparable, comparable2, comparable3, z, z2, ErrorTraceSource.defaultFormatter());
    }

    @Deprecated
    public static <T> Assertion betweenWithFormatter(Comparable<? super T> comparable, Comparable<? super T> comparable2, Comparable<? super T> comparable3, boolean z, boolean z2, FailureFormatter failureFormatter) {
        return new RangeAssertion(comparable, comparable2, comparable3, z, z2, failureFormatter);
    }

    /**
     * Plain objects also go to the generic constructor.
     */
    public static <T> Assertion betweenObjects(Object obj, Object obj2, Object obj3, boolean z, boolean z2, FailureFormatter failureFormatter) {
        return new RangeAssertion(obj, obj2, obj3, z, z2, failureFormatter);
    }

    /**
     * Date arguments match the Date constructor, which gives the "in period" wording.
     */
    public static Assertion inPeriod(Date date, Date date2, Date end, boolean z, boolean z2) {
        return new RangeAssertion(date, date2, end, z, z2, ErrorTraceSource.defaultFormatter());
    }

    public static Assertion inPeriodWithFormatter(Date date, Date date2, Date end, boolean z, boolean z2, FailureFormatter failureFormatter) {
        return new RangeAssertion(date, date2, end, z, z2, failureFormatter);
    }

    private <T> RangeAssertion(T t, T t2, T end, boolean inclusiveStart, boolean inclusiveEnd, FailureFormatter failureFormatter) {
        super("%nExpecting actual:%n  %s%nto be between:%n  " + (inclusiveStart ? '[' : ']') + "%s, %s" + (inclusiveEnd ? ']' : '[') + "%n%s", t, t2, end, failureFormatter);
    }
}
