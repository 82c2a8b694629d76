/*
 * Translates KVariance constants into the small case numbers a switch statement uses.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KVariance;

public abstract class KVarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        // Sized by the runtime enum, so any constant not listed below keeps the value 0.
        int[] mapping = new int[KVariance.values().length];
        // Each catch lets the table still build if that constant is absent from the KVariance
        // version loaded at runtime.
        try {
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}
