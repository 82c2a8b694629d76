/*
 * Configures a Material app bar by chaining setters that each return this. A collapsing layout, a
 * toolbar and a scroll range are built lazily by providers that receive this instance, and callers
 * then attach, color, size and title the collapsing layout and set the toolbar's navigation icon
 * and action. setBackgroundColors stores two colors that applyScrollColorChange later turns into
 * resolved ints for an offset listener on the container, so the colors must be set before the
 * scroll change is applied.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppBarToolbarConfigurer {
    @NotNull
    private final AppBarLayout container;
    @NotNull
    private final Lazy collapsingLayout;
    @NotNull
    private final Lazy toolbar;
    /**
     * Produced once by ScrollRangeProvider and read as a float when the scroll listener is
     * created.
     */
    @NotNull
    private final Lazy scrollRange;
    /**
     * Both color fields stay null until setBackgroundColors runs, and applyScrollColorChange
     * throws while either of them is null.
     */
    @Nullable
    private TextColor toolbarBackgroundScrolledState;
    @Nullable
    private TextColor toolbarBackgroundStaticState;

    public AppBarToolbarConfigurer(@NotNull AppBarLayout container) {
        super();
        this.container = container;
        this.collapsingLayout = LazyKt.lazy(new CollapsingLayoutProvider(this));
        this.toolbar = LazyKt.lazy(new CardDetailsToolbarProvider(this));
        this.scrollRange = LazyKt.lazy(new ScrollRangeProvider(this));
    }

    /**
     * These static accessors give code outside the class the container and the lazily built
     * collapsing layout. The first call of collapsingLayoutOf builds the layout if nothing has
     * asked for it yet.
     */
    public static final CollapsingToolbarLayout collapsingLayoutOf(AppBarToolbarConfigurer configurer) {
        return configurer.getCollapsingLayout();
    }

    public static final AppBarLayout containerOf(AppBarToolbarConfigurer configurer) {
        return configurer.container;
    }

    private final CollapsingToolbarLayout getCollapsingLayout() {
        return (CollapsingToolbarLayout)this.collapsingLayout.getValue();
    }

    private final MaterialToolbar getToolbar() {
        Object value = this.toolbar.getValue();
        return (MaterialToolbar)value;
    }

    private final float getScrollRange() {
        // The lazy value is held as a Number and converted here, so an integer range of 240
        // becomes 240.0f.
        return ((Number)this.scrollRange.getValue()).floatValue();
    }

    @NotNull
    public final AppBarToolbarConfigurer showCollapsingLayout() {
        // Adding a view that already has a parent throws, so this should run once per configurer.
        // Expanding right after the add shows the collapsing layout at full height.
        this.container.addView(this.getCollapsingLayout());
        this.container.setExpanded(true);
        return this;
    }

    @NotNull
    public final AppBarToolbarConfigurer setBackgroundColors(@NotNull TextColor toolbarBackgroundColorStaticState, @NotNull TextColor toolbarBackgroundColorScrolledState) {
        this.toolbarBackgroundStaticState = toolbarBackgroundColorStaticState;
        this.toolbarBackgroundScrolledState = toolbarBackgroundColorScrolledState;
        View collapsingView = this.getCollapsingLayout();
        Context collapsingContext = collapsingView.getContext();
        // Only the static color is applied now, to both the collapsing layout and the app bar,
        // each resolved against its own view's context. The scrolled color is only stored for the
        // offset listener.
        collapsingView.setBackgroundColor(toolbarBackgroundColorStaticState.resolveColor(collapsingContext));
        View appBar = this.container;
        Context containerContext = appBar.getContext();
        appBar.setBackgroundColor(toolbarBackgroundColorStaticState.resolveColor(containerContext));
        return this;
    }

    @NotNull
    public final AppBarToolbarConfigurer setToolbarHeight(@Nullable Integer desiredToolbarHeightPixels) {
        if (desiredToolbarHeightPixels != null) {
            desiredToolbarHeightPixels.intValue();
            // The height is written into the collapsing layout's existing params, which it has
            // once showCollapsingLayout has added it to the container. requestLayout is needed
            // because changing the params object alone does not start a new layout pass. A null
            // argument leaves the height as it was.
            ViewGroup.LayoutParams layoutParams = this.getCollapsingLayout().getLayoutParams();
            layoutParams.height = desiredToolbarHeightPixels;
            this.getCollapsingLayout().requestLayout();
        }

        return this;
    }

    @NotNull
    public final AppBarToolbarConfigurer setNavigationIcon(@Nullable Drawable navigationIcon, @Nullable CharSequence contentDescription) {
        MaterialToolbar toolbar = this.getToolbar();
        toolbar.setNavigationIcon(navigationIcon);
        toolbar.setNavigationContentDescription(contentDescription);
        return this;
    }

    @NotNull
    public final AppBarToolbarConfigurer setHomeUpNavigationAction(@NotNull View.OnClickListener homeUpNavigationAction) {
        this.getToolbar().setNavigationOnClickListener(homeUpNavigationAction);
        return this;
    }

    @NotNull
    public final AppBarToolbarConfigurer applyScrollColorChange() {
        // Both colors are resolved now with the toolbar's context, so the listener keeps fixed int
        // values and is not affected by later calls to setBackgroundColors.
        TextColor scrolledState = this.toolbarBackgroundScrolledState;
        if (scrolledState == null) {
            throw new IllegalStateException("No idea how to respond to scroll changes, as toolbarBackgroundColorScrolledState is null. Set it the background first.");
        } else {
            Context toolbarContext = this.getToolbar().getContext();
            int scrolledColor = scrolledState.resolveColor(toolbarContext);
            TextColor staticState = this.toolbarBackgroundStaticState;
            if (staticState == null) {
                throw new IllegalStateException("No idea how to respond to scroll changes, as toolbarBackgroundColorStaticState is null. Set the background first.");
            } else {
                toolbarContext = this.getToolbar().getContext();
                int staticColor = staticState.resolveColor(toolbarContext);
                ToolbarScrollListener toolbarScrollListener = new ToolbarScrollListener(this.getToolbar(), this.getScrollRange(), scrolledColor, staticColor);
                // Each call registers another listener on the container, so calling this twice
                // leaves two listeners updating the same toolbar.
                this.container.addOnOffsetChangedListener(toolbarScrollListener);
                return this;
            }
        }
    }

    @NotNull
    public final AppBarToolbarConfigurer setTitleAppearance(@AttrRes int collapsedTitleAppearance, @AttrRes int expandedTitleAppearance, @ColorInt int collapsedTitleColor, @ColorInt int expandedTitleColor, @Dimension @Nullable Integer expandedTitleMarginStart, @Dimension @Nullable Integer expandedTitleMarginBottom, @NotNull CharSequence titleText) {
        CollapsingToolbarLayout collapsedLayout = this.getCollapsingLayout();
        Context collapsedContext = this.container.getContext();
        // The appearance arguments are theme attributes, not styles. Each one is resolved to a
        // style through the container's context before it is applied.
        collapsedLayout.setCollapsedTitleTextAppearance(ThemeAttributes2.resolveStyleAttribute(collapsedContext, collapsedTitleAppearance));
        CollapsingToolbarLayout expandedLayout = this.getCollapsingLayout();
        Context expandedContext = this.container.getContext();
        expandedLayout.setExpandedTitleTextAppearance(ThemeAttributes2.resolveStyleAttribute(expandedContext, expandedTitleAppearance));
        this.getCollapsingLayout().setTitle(titleText);
        this.getCollapsingLayout().setCollapsedTitleTextColor(collapsedTitleColor);
        this.getCollapsingLayout().setExpandedTitleColor(expandedTitleColor);
        // A null margin keeps whatever expanded title margin the layout already has.
        if (expandedTitleMarginStart != null) {
            int marginStart = expandedTitleMarginStart.intValue();
            this.getCollapsingLayout().setExpandedTitleMarginStart(marginStart);
        }

        if (expandedTitleMarginBottom != null) {
            int marginBottom = expandedTitleMarginBottom.intValue();
            this.getCollapsingLayout().setExpandedTitleMarginBottom(marginBottom);
        }

        return this;
    }
}
