package com.galdalor.android.identity;

import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener that AppBarBindings.createScrollListener sets on a screen's NestedScrollView:
 * the app bar takes the scrolled colour once the content has scrolled past the threshold, and
 * the static colour again when it is back above it.
 */
public final class ColorAnimatedScreen implements NestedScrollView.OnScrollChangeListener {
    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final Lazy yThresholdDelegate;
    private final int staticColor;
    private final int scrolledColor;

    public ColorAnimatedScreen(@NotNull AppBarLayout appBarLayout, @NotNull Lazy yThresholdDelegate, int staticColor, int scrolledColor) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(yThresholdDelegate, "yThresholdDelegate");
        this.appBarLayout = appBarLayout;
        this.yThresholdDelegate = yThresholdDelegate;
        this.staticColor = staticColor;
        this.scrolledColor = scrolledColor;
    }

    @Override
    public void onScrollChange(@NotNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float threshold = ((Number) this.yThresholdDelegate.getValue()).floatValue();
        this.appBarLayout.setBackgroundColor(scrollY > threshold ? this.scrolledColor : this.staticColor);
    }
}
