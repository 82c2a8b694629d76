/*
 * Produces an assertion message saying that the given elements of an actual value were expected to
 * satisfy a condition.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ElementsConditionErrorFactory extends AssertionBase {
    private ElementsConditionErrorFactory(Object actual, Object elements, Condition<?> condition) {
        // The format names the elements before the actual value, so the arguments are passed in
        // that order and not in constructor order.
        super("%nExpecting elements:%n  %s%nof%n  %s%nto be %s", elements, actual, condition);
    }

    public static Assertion create(Object actual, Object elements, Condition<?> condition) {
        return new ElementsConditionErrorFactory(actual, elements, condition);
    }
}
