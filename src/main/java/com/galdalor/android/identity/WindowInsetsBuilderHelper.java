package com.galdalor.android.identity;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Helper for calls on {@link WindowInsets.Builder} and {@link WindowInsetsAnimation}.
 */
public abstract class WindowInsetsBuilderHelper {

    /**
     * Creates a {@link WindowInsetsAnimation} for the given inset types.
     *
     * @param typeMask       The bit mask of the inset types animated.
     * @param interpolator   The interpolator of the animation.
     * @param durationMillis The duration of the animation, in milliseconds.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask,
            Interpolator interpolator,
            long durationMillis) {
        // WindowInsetsAnimation and the builder methods below exist only from API 30, so callers
        // must check the SDK level before using this helper.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * Specifies {@link Insets} for the given types, ignoring their visibility.
     */
    public static void applyInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask,
            Insets insets) {
        // The platform rejects a mask that includes the IME type here with
        // IllegalArgumentException, because IME insets have no value independent of visibility.
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    /** Specifies whether the given insets types are visible. */
    public static void applyVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        // Visibility is stored apart from the inset values, so setting it leaves any insets
        // already given for these types unchanged.
        builder.setVisible(typeMask, visible);
    }

    /**
     * Specifies {@link Insets} for the given types.
     */
    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
