/*
 * Clears both passcodes held in a pair and hands the same pair back.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.Passcode;

public abstract class PasscodeUtils {
    public static final AttributeValuePair clearPasscodes(AttributeValuePair clearPasscodes) {
        return clearPasscodesImpl(clearPasscodes);
    }

    /**
     * Calls deleteAllDigits on both members in place and returns the same pair object. Both
     * members must be Passcode instances, or the cast throws.
     */
    private static final AttributeValuePair clearPasscodesImpl(AttributeValuePair attributeValuePair) {
        ((Passcode) attributeValuePair.getFirst()).deleteAllDigits();
        ((Passcode) attributeValuePair.getSecond()).deleteAllDigits();
        return attributeValuePair;
    }
}
