/*
 * Builds the failure message for a "to have" condition check, using a richer description when the
 * condition is a ConditionHelper.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class HaveConditionMessage extends AbstractFailure {
    private HaveConditionMessage(Object actual, Condition condition) {
        super("%nExpecting actual:%n  %s%nto have %s", actual, condition);
    }

    public static <T> Assertion create(T actual, Condition condition) {
        // A ConditionHelper describes itself, with status, against this actual value. That text is
        // joined into the message format.
        if (condition instanceof ConditionHelper) {
            return new HaveConditionMessage(actual, (ConditionHelper) condition);
        }
        return new HaveConditionMessage(actual, condition);
    }

    private <T> HaveConditionMessage(T actual, ConditionHelper helper) {
        super("%nExpecting actual:%n  %s%nto have:%n" + helper.describeWithStatus(actual), actual);
    }
}
