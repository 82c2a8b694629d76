/*
 * Builds assertion failure messages saying an actual value did not contain a given value, or did
 * not contain a value matching a condition. Each message format has two %s slots, filled with
 * actual and then the expected item.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ContainsValueFailure extends AssertionBase {
    private ContainsValueFailure(Object actual, Object value) {
        super("%nExpecting actual:%n  %s%nto contain value:%n  %s", actual, value);
    }

    public static Assertion containsValue(Object actual, Object value) {
        return new ContainsValueFailure(actual, value);
    }

    /**
     * Chooses the private constructor overload whose message says "satisfying", so the condition
     * is shown rather than a plain value.
     */
    public static Assertion containsCondition(Object actual, Condition<?> condition) {
        return new ContainsValueFailure(actual, condition);
    }

    private ContainsValueFailure(Object actual, Condition<?> condition) {
        super("%nExpecting actual:%n  %s%nto contain a value satisfying:%n  %s", actual, condition);
    }
}
