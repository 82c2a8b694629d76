/*
 * Converts strings to upper case in both directions, so backward does not restore the original
 * case.
 */
package com.galdalor.android.identity;

public final class UpperCaseConverter implements BidirectionalConverter {
    @Override
    public Object forward(Object obj) {
        // A non-String input throws ClassCastException here.
        return upperCase((String) obj);
    }

    @Override
    public Object backward(Object obj) {
        return upperCaseBackward((String) obj);
    }

    public String upperCase(String str) {
        if (str == null) {
            return null;
        }
        // Without an explicit locale this uses the device's default locale, so results can differ
        // between locales.
        return str.toUpperCase();
    }

    public String upperCaseBackward(String str) {
        return upperCase(str);
    }
}
