/*
 * Builds a bordered background from a color palette: 4 dp rounded corners, a 1 dp stroke in the
 * tab border color, and the layer background color as fill.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShapeDrawables {

    /**
     * Build a GradientDrawable from the ColorPalette.
     *
     * @return {@link Drawable}
     */
    @NotNull
    public final static Drawable buildBackground(@NotNull ColorPalette $this$buildBackground, @NotNull Context context) {
        Intrinsics.checkNotNullParameter($this$buildBackground, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, which the corner radius then rounds.
        drawable.setShape(0);
        // dp values become whole pixels for this context, so sizes scale with screen density.
        drawable.setCornerRadius(DimensionUtils.dpToPxInt(4, context));
        drawable.setStroke(DimensionUtils.dpToPxInt(1, context), $this$buildBackground.getTabsBorderColorValue());
        Integer backgroundColor = $this$buildBackground.getLayerBackgroundColorValue();
        // With no layer background color, -1 is used, which as an ARGB int is opaque white.
        drawable.setColor(backgroundColor != null ? backgroundColor.intValue() : -1);
        return drawable;
    }
}
