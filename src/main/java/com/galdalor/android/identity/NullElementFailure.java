/*
 * Assertion message for an actual value that was expected to contain a null element; instances
 * come only from create.
 */
package com.galdalor.android.identity;

public final class NullElementFailure extends AssertionBase {

    private NullElementFailure(Object actual) {
        super("%nExpecting actual:%n  %s%nto contain a null element", actual);
    }

    public static Assertion create(Object actual) {
        return new NullElementFailure(actual);
    }
}
