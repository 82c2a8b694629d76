/*
 * Builds assertion failures for a character sequence expected to hold only digits. One factory
 * covers a sequence with no digits at all, and the other names a non-digit character and its
 * index.
 */
package com.galdalor.android.identity;

public final class DigitsAssertion extends AssertionBase {
    /**
     * The arguments line up with the format's %s placeholders in order: the sequence, the
     * non-digit character, then its index.
     */
    private DigitsAssertion(CharSequence actual, char aNonDigit, int position) {
        super(
                "%nExpecting actual:%n  %s%nto contain only digits%nbut found non-digit character "
                        + "%s at index <%s>",
                actual, aNonDigit, position);
    }

    public static Assertion forNoDigits(CharSequence actual) {
        return new DigitsAssertion(actual);
    }

    public static Assertion forNonDigit(CharSequence actual, char aNonDigit, int position) {
        return new DigitsAssertion(actual, aNonDigit, position);
    }

    private DigitsAssertion(CharSequence actual) {
        super(
                "%nExpecting actual:%n  %s%nto contain only digits%nbut could not found any digits at all",
                actual
        );
    }

}
