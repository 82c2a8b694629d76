/*
 * Assertion failure message for a case-insensitive comparison of two character sequences that did
 * not match.
 */
package com.galdalor.android.identity;

public final class IgnoreCaseFailure extends AbstractFailure {
    private IgnoreCaseFailure(CharSequence charSequence, CharSequence charSequence2) {
        // The second argument fills "expected" and the first fills "but was", so callers pass the
        // actual value first: create(actual, expected).
        super("%nexpected: %s%n but was: %s%nignoring case considerations", charSequence2, charSequence);
    }

    public static Assertion create(CharSequence charSequence, CharSequence charSequence2) {
        return new IgnoreCaseFailure(charSequence, charSequence2);
    }
}
