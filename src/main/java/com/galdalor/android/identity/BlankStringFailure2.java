/*
 * Builds an assertion failure whose message says a character sequence was expected not to be
 * blank.
 */
package com.galdalor.android.identity;

public final class BlankStringFailure2 extends AssertionBase {
    private BlankStringFailure2(Object obj) {
        super("%nExpecting not blank but was: %s", obj);
    }

    public static Assertion notBlank(CharSequence charSequence) {
        return new BlankStringFailure2(charSequence);
    }
}
