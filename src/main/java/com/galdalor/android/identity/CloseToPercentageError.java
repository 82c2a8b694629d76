/*
 * Builds the assertion failure for a close-to check whose tolerance is a percentage, and reports
 * the difference as a percent of the expected value.
 */
package com.galdalor.android.identity;

public final class CloseToPercentageError extends AssertionBase {
    public static <T extends Number> Assertion create(T actual, T expected, Tolerance tolerance, T difference) {
        // Example: expected 200 and difference 10 give 10 / 200 * 100 = 5.0. An expected value of
        // zero gives infinity or NaN under double arithmetic.
        return new CloseToPercentageError(actual, expected, tolerance, (difference.doubleValue() / expected.doubleValue()) * 100.0d);
    }

    private CloseToPercentageError(Number number, Number number2, Tolerance tolerance, double d) {
        super("%nExpecting actual:%n  %s%nto be close to:%n  %s%nby less than %s but difference was %s%%.%n(a difference of exactly %s being considered valid)", number, number2, tolerance, Double.valueOf(d), tolerance);
    }
}
