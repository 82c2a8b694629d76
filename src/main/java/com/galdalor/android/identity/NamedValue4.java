/*
 * Wraps a single string and returns it unchanged from toString.
 */
package com.galdalor.android.identity;

public final class NamedValue4 {
    final String text;

    public NamedValue4(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
