/*
 * Lookup table from ColorVariant ordinals to switch case numbers, where DEFAULT maps to 1 and
 * every other ordinal stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.color.ColorVariant;

public abstract class ColorVariantMappings {
    public static final int[] $SwitchMap$com$backbase$android$design$color$ColorVariant;

    static {
        // Sized from the runtime enum so every ordinal it reports is in range.
        int[] is = new int[ColorVariant.values().length];
        try {
            is[ColorVariant.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant is absent from the runtime enum
        }
        $SwitchMap$com$backbase$android$design$color$ColorVariant = is;
    }
}
