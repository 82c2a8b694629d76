/*
 * Creates a failure message stating that the given elements do not meet a condition at least
 * minTimes times.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ElementsAtLeastTimesError2 extends AssertionBase {
    private ElementsAtLeastTimesError2(Object actual, int minTimes, Condition<?> condition) {
        // The three %s placeholders line up with actual, minTimes and condition in that order, and
        // %n marks line breaks.
        super("%nExpecting elements:%n  %s%nto have at least %s times %s", actual, minTimes, condition);
    }

    public static Assertion create(Object actual, int minTimes, Condition<?> condition) {
        return new ElementsAtLeastTimesError2(actual, minTimes, condition);
    }
}
