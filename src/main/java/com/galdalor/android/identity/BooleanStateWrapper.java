/*
 * Selection set holding exactly one BiometricsEnabled entry, built from the given flag.
 */
package com.galdalor.android.identity;

public final class BooleanStateWrapper extends SelectionSetBase {
    public BooleanStateWrapper(boolean z) {
        super(SetUtils.setOf(new BiometricAvailability.BiometricsEnabled(z)), null);
    }
}
