/*
 * Lookup table from variance constants to switch case numbers: invariant is 1, in is 2, out is 3,
 * and unmapped slots stay 0.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        // Each entry is guarded, so a constant absent at run time leaves its slot 0 instead of
        // breaking initialization.
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = mapping;
    }
}
