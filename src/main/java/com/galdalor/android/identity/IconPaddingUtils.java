/*
 * Sets equal padding on all four sides of an IconView. It uses zero when padding is turned off;
 * otherwise it reads a dimension from a theme attribute and converts it to pixels with the display
 * metrics.
 */
package com.galdalor.android.identity;

import android.util.TypedValue;

import com.galdalor.android.design.icon.IconView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class IconPaddingUtils {
    public static final void setIconPadding(@NotNull IconView iconView, boolean withoutPadding, int paddingAttr) {
        Intrinsics.checkNotNullParameter(iconView, "<this>");
        // Returning early skips the theme lookup, so paddingAttr is ignored whenever
        // withoutPadding is true.
        if (withoutPadding) {
            iconView.setPadding(0, 0, 0, 0);
            return;
        }
        // Resolves the padding from the given theme attribute.
        TypedValue typedValue = new TypedValue();
        iconView.getContext().getTheme().resolveAttribute(paddingAttr, typedValue, true);
        // getDimension yields pixels as a float and the cast truncates, e.g. 4dp at density 2.625
        // gives 10.5, set as 10.
        int dimension = (int) typedValue.getDimension(iconView.getContext().getTheme().getResources().getDisplayMetrics());
        iconView.setPadding(dimension, dimension, dimension, dimension);
    }
}
