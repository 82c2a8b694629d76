/*
 * Builds a base state whose set holds one BiometricsAvailable entry carrying the given flag, with
 * null as the second argument.
 */
package com.galdalor.android.identity;

public final class BooleanOptionsConfig extends BaseState {

    public BooleanOptionsConfig(boolean value) {
        super(

                SetsKt.setOf(
                        new BiometricAvailability.BiometricsAvailable(value)
                ), null);
    }
}
