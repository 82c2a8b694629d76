/*
 * Assertion message for a number expected to be even; the private constructor forces creation
 * through create.
 */
package com.galdalor.android.identity;

public final class EvenNumberMatcher extends AssertionBase {
    private EvenNumberMatcher(Number number) {
        super("%nExpecting %s to be even", number);
    }

    public static Assertion create(Number number) {
        return new EvenNumberMatcher(number);
    }
}
