/*
 * Builds the failure message used when elements of a value unexpectedly meet a Condition. The %n
 * markers become line breaks, and the %s slots are filled with elements first, then actual, then
 * the condition.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ElementsNotToHaveConditionError extends AssertionBase {
    private ElementsNotToHaveConditionError(Object actual, Object elements, Condition condition) {
        super("%nExpecting elements:%n  %s%nof%n  %s%nnot to have %s", elements, actual, condition);
    }

    public static Assertion create(Object actual, Object elements, Condition condition) {
        return new ElementsNotToHaveConditionError(actual, elements, condition);
    }
}
