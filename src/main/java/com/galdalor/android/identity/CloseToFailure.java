/*
 * Builds the failure message for a "close to" assertion, giving the actual value, the expected
 * value, the tolerance and the observed difference, with a note on whether a difference exactly
 * equal to the tolerance counts as valid or invalid.
 */
package com.galdalor.android.identity;

public final class CloseToFailure extends AssertionBase {
    private <T extends Number> CloseToFailure(Number number, Number number2, DoubleTolerance doubleTolerance, Number number3) {
        // The tolerance value fills two placeholders: the "by less than" bound and the boundary
        // note.
        super(StringHelper.concat(new StringBuilder("%nExpecting actual:%n  %s%nto be close to:%n  %s%nby less than %s but difference was %s.%n(a difference of exactly %s being considered "), describeValidity(doubleTolerance), ")"), number, number2, doubleTolerance.value, number3, doubleTolerance.value);
    }

    public static <T extends Number> Assertion of(T t, T t2, DoubleTolerance doubleTolerance, T t3) {
        return new CloseToFailure(t, t2, doubleTolerance, t3);
    }

    private static <T extends Number> String describeValidity(DoubleTolerance doubleTolerance) {
        return doubleTolerance.inverted ? "invalid" : "valid";
    }
}
