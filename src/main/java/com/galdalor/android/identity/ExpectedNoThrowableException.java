/*
 * Assertion failure for code that threw unexpectedly; the message embeds a description of the
 * caught throwable.
 */
package com.galdalor.android.identity;

public final class ExpectedNoThrowableException extends AssertionBase {
    private ExpectedNoThrowableException(Throwable actual) {
        super("%nExpecting code not to raise a throwable but caught%n  %s", ThrowableStrings.describe(actual));
    }

    public static Assertion create(Throwable actual) {
        return new ExpectedNoThrowableException(actual);
    }
}
