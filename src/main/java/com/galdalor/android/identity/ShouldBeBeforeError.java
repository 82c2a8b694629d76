/*
 * Assertion error message for a value that should be strictly before another. Both factories build
 * the same message and differ only in whether the default formatter or a given one is used.
 */
package com.galdalor.android.identity;

public final class ShouldBeBeforeError extends AssertionBase {

    private ShouldBeBeforeError(final Object actual, final Object other, FailureFormatter formatter) {
        // %n gives a platform line separator, and the first two %s placeholders take actual and
        // other, in that order.
        super("%nExpecting actual:%n  %s%nto be strictly before:%n  %s%n%s", actual, other, formatter);
    }

    public static Assertion shouldBeBefore(final Object actual, final Object other) {
        return new ShouldBeBeforeError(actual, other, ErrorTraceSource.defaultFormatter());
    }

    public static Assertion shouldBeBeforeWithComparison(final Object actual, final Object other, FailureFormatter formatter) {
        return new ShouldBeBeforeError(actual, other, formatter);
    }
}
