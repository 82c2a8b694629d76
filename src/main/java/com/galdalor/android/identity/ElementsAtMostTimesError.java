/*
 * Creates an assertion failure for elements expected to meet a condition at most N times; the
 * three %s take elements, count and condition in that order.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ElementsAtMostTimesError extends AssertionBase {
    private ElementsAtMostTimesError(Object elements, int times, Condition condition) {
        super("%nExpecting elements:%n  %s%nto be at most %s times %s", elements, times, condition);
    }
    public static Assertion create(Object elements, int times, Condition condition) {
        return new ElementsAtMostTimesError(elements, times, condition);
    }
}
