/*
 * Switches a toolbar between two backgrounds, and an app bar between no elevation and a set
 * elevation, as the app bar reaches or leaves full collapse.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarScrollListener implements AppBarLayout.OnOffsetChangedListener {
    @NotNull
    private final MaterialToolbar toolbar;

    private final float elevation;

    @NotNull
    private final ColorDrawable scrolledBackground;

    @NotNull
    private final ColorDrawable defaultBackground;


    /**
     * elevation is in pixels. scrolledColor is the collapsed background colour and defaultColor the expanded one.
     */
    public ToolbarScrollListener(@NotNull MaterialToolbar materialToolbar, @Px float elevation, @ColorInt int scrolledColor, @ColorInt int defaultColor) {
        Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
        this.toolbar = materialToolbar;
        this.elevation = elevation;
        // Both drawables are created once and reused on every offset change.
        this.scrolledBackground = new ColorDrawable(scrolledColor);
        this.defaultBackground = new ColorDrawable(defaultColor);
    }


    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public void onOffsetChanged(@NotNull AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // Collapsed means the offset's size has reached the full scroll range, e.g. offset -200
        // with range 200; with a range of 0 every offset counts as collapsed.
        boolean collapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
        this.toolbar.setBackground(collapsed ? this.scrolledBackground : this.defaultBackground);
        // Elevation is applied as translation Z on the app bar, not on the toolbar.
        appBarLayout.setTranslationZ(collapsed ? this.elevation : 0.0f);
    }
}
