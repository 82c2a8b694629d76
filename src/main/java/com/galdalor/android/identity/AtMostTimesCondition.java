/*
 * Builds an assertion describing elements that should meet a condition at most a set number of
 * times; create is the entry point, as the constructor is private.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class AtMostTimesCondition extends AssertionBase {
    private AtMostTimesCondition(Object collection, int times, Condition condition) {
        // The three %s slots take the collection, the count and the condition, in that order.
        super("%nExpecting elements:%n  %s%nto have at most %s times %s", collection, times, condition);
    }

    public static Assertion create(Object list, int times, Condition condition) {
        return new AtMostTimesCondition(list, times, condition);
    }
}
