/*
 * Assertion message for a string expected to contain whitespace; create wraps the offending value,
 * which is printed on its own indented line.
 */
package com.galdalor.android.identity;

public final class WhitespaceAssertionError extends AssertionBase {
    private WhitespaceAssertionError(Object obj) {
        super("%nExpecting string to contain one or more whitespaces but did not, string was:%n  %s", obj);
    }

    public static Assertion create(CharSequence charSequence) {
        return new WhitespaceAssertionError(charSequence);
    }
}
