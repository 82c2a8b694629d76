package com.galdalor.android.identity;

/**
 * Failure reported when a value expected to be false was not.
 */
public final class FalseAssertionFailure extends AbstractFailure {

    private FalseAssertionFailure(Object expectedFalse) {
        // %n puts a platform line separator before the message; the value is shown through %s.
        super("%nExpecting value to be false but was %s", expectedFalse);
    }

    public static Assertion expectFalse(boolean value) {
        return new FalseAssertionFailure(value);
    }
}
