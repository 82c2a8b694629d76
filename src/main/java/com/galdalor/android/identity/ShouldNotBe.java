/*
 * Assertion error for a value that satisfies a condition it should not. The message prints the
 * actual value, then the condition.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ShouldNotBe extends AssertionBase {
    private ShouldNotBe(Object actual, Condition expected) {
        super("%nExpecting actual:%n  %s%nnot to be %s", actual, expected);
    }

    public static <T> Assertion shouldNotBe(T actual, Condition expected) {
        return new ShouldNotBe(actual, expected);
    }
}
