/*
 * Switch lookup table that gives INVARIANT case 1, IN_VARIANCE case 2 and OUT_VARIANCE case 3,
 * indexed by each constant's ordinal.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Maps {@link Variance} ordinals to switch case indices.
 */
public abstract class VarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        // Sized to the enum's constant count at run time, so any constant not listed below keeps
        // 0.
        int[] ordinals = new int[Variance.values().length];
        // Each store has its own try, so a constant that is missing at run time throws
        // NoSuchFieldError and skips only its own entry.
        try {
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = ordinals;
    }
}
