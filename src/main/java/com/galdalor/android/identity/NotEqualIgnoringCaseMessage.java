/*
 * Assertion message for two character sequences that were expected to differ even when case is
 * ignored. Each %n in the template becomes a line separator.
 */
package com.galdalor.android.identity;

public final class NotEqualIgnoringCaseMessage extends AssertionBase {
    private NotEqualIgnoringCaseMessage(CharSequence actual, CharSequence other) {
        super("%nExpecting actual:%n  %s%nnot to be equal to:%n  %s%nignoring case considerations", actual, other);
    }

    /**
     * Factory method; the constructor is private, so this is the only way to create one.
     */
    public static Assertion notEqualIgnoringCase(CharSequence actual, CharSequence other) {
        return new NotEqualIgnoringCaseMessage(actual, other);
    }
}
