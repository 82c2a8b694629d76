/*
 * Compares two floats by magnitude, ignoring sign. A NaN on either side gives false.
 */
package com.galdalor.android.identity;

public final class FloatAbsComparison {
    private FloatAbsComparison() {
    }

    public static boolean isAbsGreater(float f, float f2) {
        return Math.abs(f) > Math.abs(f2);
    }
}
