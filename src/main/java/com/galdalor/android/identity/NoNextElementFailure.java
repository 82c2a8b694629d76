/*
 * Assertion failure for an iterator expected to hold another value; create returns a new instance
 * with the fixed message each time.
 */
package com.galdalor.android.identity;

public final class NoNextElementFailure extends AssertionBase {
    private static final String SHOULD_HAVE_NEXT = "%nExpecting the iterator under test to contain another value but did not.";

    private NoNextElementFailure() {
        super(SHOULD_HAVE_NEXT);
    }

    public static Assertion create() {
        return new NoNextElementFailure();
    }
}
