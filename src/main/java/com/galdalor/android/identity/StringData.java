/*
 * Assertion data for a String, passing the value and its own class to the base constructor.
 */
package com.galdalor.android.identity;

public final class StringData extends ExpectedStringAssertion {
    public StringData(String str) {
        super(str, StringData.class);
    }
}
