/*
 * Builds the failure message for a value that has a condition it should not have: each %n becomes
 * a line break, and the two %s take the actual value and the condition.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class NotHaveConditionError extends AssertionBase {
    private NotHaveConditionError(Object actual, Condition condition) {
        super("%nExpecting actual:%n  %s%nnot to have %s", actual, condition);
    }

    public static <T> Assertion doesNotHave(T actual, Condition condition) {
        return new NotHaveConditionError(actual, condition);
    }
}
