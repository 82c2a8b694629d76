/*
 * A failure message for a number that should not be infinite; the private constructor makes create
 * the only way to build one.
 */
package com.galdalor.android.identity;

public final class NotInfiniteAssertion extends AssertionBase {
    private NotInfiniteAssertion(Number number) {
        super("%nExpecting %s not to be infinite", number);
    }

    public static Assertion create(Number number) {
        return new NotInfiniteAssertion(number);
    }
}
