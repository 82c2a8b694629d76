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
     * f is in pixels. i is the collapsed background colour and i2 the expanded one.
     */
    public ToolbarScrollListener(@NotNull MaterialToolbar materialToolbar, @Px float f, @ColorInt int i, @ColorInt int i2) {
        Intrinsics.checkNotNullParameter(materialToolbar, "toolbar");
        this.toolbar = materialToolbar;
        this.elevation = f;
        this.scrolledBackground = new ColorDrawable(i);
        this.defaultBackground = new ColorDrawable(i2);
    }


    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public void onOffsetChanged(@NotNull AppBarLayout appBarLayout, int i) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // The offset is 0 when fully expanded and negative while collapsing, so its absolute value
        // reaching the total scroll range means fully collapsed.
        boolean collapsed = Math.abs(i) >= appBarLayout.getTotalScrollRange();
        this.toolbar.setBackground(collapsed ? this.scrolledBackground : this.defaultBackground);
        // The elevation is applied only when collapsed. Otherwise translationZ is reset to 0.
        appBarLayout.setTranslationZ(collapsed ? this.elevation : 0.0f);
    }
}
