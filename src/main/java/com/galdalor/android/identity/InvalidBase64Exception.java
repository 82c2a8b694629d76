/*
 * Builds the assertion failure for a string that is not valid Base64. %n becomes a line break, and
 * %s is replaced by the given string.
 */
package com.galdalor.android.identity;

public final class InvalidBase64Exception extends AssertionBase {

    private InvalidBase64Exception(final String arg) {
        super("%nExpecting %s to be a valid Base64 encoded string", arg);
    }

    public static Assertion invalidBase64(final String base64) {
        return new InvalidBase64Exception(base64);
    }
}
