/*
 * Assertion error messages for an OptionalDouble checked against an expected value. The
 * constructors are private, so instances come only from the two factories: emptyOptional reports
 * an empty optional, and isCloseTo reports the actual value, the expected value, the tolerance and
 * the measured difference.
 */
package com.galdalor.android.identity;

import java.util.OptionalDouble;

public final class OptionalDoubleIsCloseToError extends AssertionBase {
    private OptionalDoubleIsCloseToError(OptionalDouble optionalDouble, double expected, DoubleTolerance tolerance, double differenceWithExpected) {
        // The tolerance fills two placeholders, the strict bound and the note that a difference
        // exactly equal to it passes; each %n becomes a line separator.
        super("%nExpecting actual:%n  %s%nto be close to:%n  %s%nby less than %s but difference was %s.%n(a difference of exactly %s being considered valid)", optionalDouble, Double.valueOf(expected), tolerance.value, Double.valueOf(differenceWithExpected), tolerance.value);
    }

    public static OptionalDoubleIsCloseToError emptyOptional(double expected) {
        return new OptionalDoubleIsCloseToError(expected);
    }

    public static OptionalDoubleIsCloseToError isCloseTo(OptionalDouble actual, double expected, DoubleTolerance tolerance, double differenceWithExpected) {
        return new OptionalDoubleIsCloseToError(actual, expected, tolerance, differenceWithExpected);
    }

    private OptionalDoubleIsCloseToError(double expected) {
        super("%nExpecting an OptionalDouble with value:%n  %s%nbut was empty.", Double.valueOf(expected));
    }
}
