/*
 * Builds an assertion failure message stating that the actual value should contain a key
 * satisfying the given condition; create is the only way to get one, as the constructor is
 * private.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ContainKeyConditionError extends AssertionBase {

    private ContainKeyConditionError(Object actual, Condition requiredCondition) {
        super("%nExpecting actual:%n  %s%nto contain a key satisfying:%n  %s", actual, requiredCondition);
    }

    public static ErrorMessageProvider create(Object actual, Condition requiredCondition) {
        return new ContainKeyConditionError(actual, requiredCondition);
    }
}
