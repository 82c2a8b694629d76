/*
 * AssertJ failure message used when a value's generic type differs from a Condition's; the format
 * fills %s with the value, then the condition.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class GenericTypeMismatchError extends AbstractFailure {
    public GenericTypeMismatchError(Object obj, Condition<?> condition) {
        super("%nExpecting actual: %s to have the same generic type as condition %s", obj, condition);
    }

    public static FailureMessageFactory create(Object obj, Condition<?> condition) {
        return new GenericTypeMismatchError(obj, condition);
    }
}
