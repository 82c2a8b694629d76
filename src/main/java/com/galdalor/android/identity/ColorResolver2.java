package com.galdalor.android.identity;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Tells whether a backdrop color is light, so the system bars drawn over it need dark icons.
 */
public final class ColorResolver2 {
    private ColorResolver2() {
    }

    /**
     * Enabled when the color resolved in the given context has a luminance above one half.
     */
    @NotNull
    public static BooleanValueSource lightnessOf(@NotNull final TextColor backdropColor) {
        return new BooleanValueSource() {
            @Override
            public boolean isEnabled(@NotNull Context context) {
                return ColorUtils.calculateLuminance(backdropColor.resolveColor(context)) > 0.5;
            }
        };
    }
}
