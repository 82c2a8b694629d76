/*
 * Assertion message for text that still differs from the expected value after CRLF and LF are
 * treated as equal.
 */
package com.galdalor.android.identity;

public final class ShouldBeEqualIgnoringNewlines extends AssertionBase {
    private ShouldBeEqualIgnoringNewlines(CharSequence charSequence, CharSequence charSequence2) {
        // The first %s receives the actual text and the second receives the expected text, in
        // constructor-argument order.
        super("%nExpecting actual:%n  %s%nto be equal to:%n  %s%nwhen ignoring newline differences ('\\r\\n' == '\\n')", charSequence, charSequence2);
    }

    public static Assertion create(CharSequence charSequence, CharSequence charSequence2) {
        return new ShouldBeEqualIgnoringNewlines(charSequence, charSequence2);
    }
}
