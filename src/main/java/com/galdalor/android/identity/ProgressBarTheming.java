/*
 * Tints a progress bar's indeterminate drawable with the theme palette's indicator color.
 */
package com.galdalor.android.identity;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressBarTheming {

    public static final void applyIndeterminateColor(@NotNull ProgressBar progressBar, @NotNull ThemeConfig config) {
        Intrinsics.checkNotNullParameter(progressBar, "<this>");
        Intrinsics.checkNotNullParameter(config, "theme");
        Number skeleton = config.getPalette().getIndicatorColor();
        // A null indicator color leaves the bar unchanged.
        if (skeleton != null) {
            int color = skeleton.intValue();
            Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
            // A bar without an indeterminate drawable is also left unchanged. The determinate
            // progress drawable is never touched.
            if (indeterminateDrawable != null) {
                // SRC_IN keeps the drawable's shape and alpha and replaces its color with the
                // given one.
                indeterminateDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

}
