/*
 * Builds, at class load, an ordinal-indexed table for switching on ColorVariant: DEFAULT maps to 1
 * and every other variant stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.color.ColorVariant;

public abstract class ColorVariantSwitchMap2 {

    public static final int[] $SwitchMap$com$backbase$android$design$color$ColorVariant;

    static {
        // The array is sized from values() at runtime, so every ordinal present is a valid index.
        int[] mapping = new int[ColorVariant.values().length];
        try {
            mapping[ColorVariant.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // The constant may be absent at runtime; leave it unmapped
        }
        $SwitchMap$com$backbase$android$design$color$ColorVariant = mapping;
    }

}
