/*
 * Builds the failure message for a check that elements meet a condition exactly a given number of
 * times. The constructor is private, so exactlyTimes is the only way to create one.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ExactlyTimesError extends AssertionBase {
    private ExactlyTimesError(Object actual, int times, Condition condition) {
        super("%nExpecting elements:%n  %s%nto have exactly %s times %s", actual, times, condition);
    }

    public static Assertion exactlyTimes(Object actual, int times, Condition condition) {
        return new ExactlyTimesError(actual, times, condition);
    }
}
