/*
 * Builds assertion failures reporting that an actual value was not below an expected one; the
 * three factories differ only in their parameter types and in where the formatter comes from.
 */
package com.galdalor.android.identity;

public final class LessThanFailure extends AssertionBase {

    public static <T> Assertion lessThan(Comparable<? super T> actual, Comparable<? super T> expected) {
        // Uses ErrorTraceSource.instance() as the formatter when the caller passes none.
        return new LessThanFailure(actual, expected, ErrorTraceSource.instance());
    }

    @Deprecated
    public static <T extends Comparable<? super T>> Assertion lessThanChecked(T actual, T expected, FailureFormatter formatter) {
        return new LessThanFailure(actual, expected, formatter);
    }

    public static Assertion lessThanWithFormatter(Object actual, Object expected, FailureFormatter formatter) {
        return new LessThanFailure(actual, expected, formatter);
    }

    private <T> LessThanFailure(T actual, T expected, FailureFormatter formatter) {
        super("%nExpecting actual:%n  %s%nto be less than:%n  %s %s", actual, expected, formatter);
    }
}
