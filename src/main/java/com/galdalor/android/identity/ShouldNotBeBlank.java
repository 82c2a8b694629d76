/*
 * An assertion failure whose message reports a value that held only whitespace. create builds it
 * from that value.
 */
package com.galdalor.android.identity;

public final class ShouldNotBeBlank extends AbstractFailure {
    private ShouldNotBeBlank(Object obj) {
        super("%nExpecting string not to contain only whitespaces but was:%n  %s", obj);
    }

    public static Assertion create(CharSequence charSequence) {
        return new ShouldNotBeBlank(charSequence);
    }
}
