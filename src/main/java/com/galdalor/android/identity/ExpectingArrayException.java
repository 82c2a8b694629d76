/*
 * Builds the assertion failure reporting that a value was expected to be an array, filling %s with
 * that value.
 */
package com.galdalor.android.identity;

public final class ExpectingArrayException extends AssertionBase {

    private ExpectingArrayException(Object actual) {
        super("%nExpecting an array but was: %s", actual);
    }

    public static Assertion expectingArray(Object actual) {
        return new ExpectingArrayException(actual);
    }
}
