/*
 * Wraps an AppBarLayout and a lazily built MaterialToolbar in a chainable builder, where every
 * public instance method returns the same binder. The toolbar is created on first access; attach
 * puts it in the container, and the other methods style it: background color, height, navigation
 * icon and click handler, menu items and their click listener, and title appearance. A null
 * height, menu list, title or margin leaves the toolbar's current value alone.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarToolbarBinder {
    @NotNull
    private final AppBarLayout container;

    @NotNull
    private final Lazy toolbarLazy;
    @Nullable
    private TextColor backgroundColorState;

    public AppBarToolbarBinder(@NotNull AppBarLayout container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
        // Passing this lets the provider reach the container through getContainer when the toolbar
        // is finally built.
        toolbarLazy = LazyKt.lazy(new CardDetailsToolbarProvider2(this));
    }

    // Gives the lazily created toolbar access to the container.
    public static final AppBarLayout getContainer(AppBarToolbarBinder binder) {
        return binder.container;
    }

    private final MaterialToolbar getToolbar() {
        return (MaterialToolbar) toolbarLazy.getValue();
    }

    @NotNull
    public final AppBarToolbarBinder attach() {
        // Guarding on the parent makes attach repeatable: a second call finds the toolbar already
        // placed and skips addView, which would throw because a view can have only one parent.
        if (getToolbar().getParent() == null) {
            container.addView(getToolbar());
        }

        // Expanding runs on every attach, so a collapsed app bar reopens even when the toolbar was
        // already there.
        container.setExpanded(true);

        return this;
    }

    @NotNull
    public final AppBarToolbarBinder applyBackgroundColor(
            @NotNull TextColor toolbarBackgroundColorStaticState
    ) {
        Intrinsics.checkNotNullParameter(toolbarBackgroundColorStaticState, "toolbarBackgroundColorStaticState");
        this.backgroundColorState = toolbarBackgroundColorStaticState;
        MaterialToolbar toolbar = getToolbar();
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The color is resolved with the toolbar's own context before being applied.
        toolbar.setBackgroundColor(toolbarBackgroundColorStaticState.resolveColor(context));
        return this;
    }

    @NotNull
    public final AppBarToolbarBinder setHeight(@Nullable Integer height) {
        // Null keeps the current height; a value is written into the existing layout params, in
        // pixels, and requestLayout makes it take effect.
        if (null != height) {
            getToolbar().getLayoutParams().height = height;
            getToolbar().requestLayout();
        }
        return this;
    }

    @NotNull
    public final AppBarToolbarBinder setNavigationIcon(
            @Nullable Drawable navigationIcon,
            @Nullable CharSequence navigationDescription
    ) {
        MaterialToolbar toolbar = getToolbar();
        // A null icon or description clears it on the toolbar rather than keeping the old one.
        toolbar.setNavigationIcon(navigationIcon);
        toolbar.setNavigationContentDescription(navigationDescription);
        return this;
    }

    @NotNull
    public final AppBarToolbarBinder setNavigationClickListener(
            @NotNull View.OnClickListener homeUpNavigationAction
    ) {
        Intrinsics.checkNotNullParameter(homeUpNavigationAction, "homeUpNavigationAction");
        getToolbar().setNavigationOnClickListener(homeUpNavigationAction);
        return this;
    }

    @NotNull
    public final AppBarToolbarBinder addMenuItems(
            @Nullable List<HeaderMenuItem> items,
            @Nullable Toolbar.OnMenuItemClickListener listener
    ) {
        // A null list adds nothing and leaves the previous menu click listener in place; an empty
        // list adds nothing but still replaces the listener.
        if (null != items) {
            for (HeaderMenuItem headerMenuItem : items) {
                Menu menu = getToolbar().getMenu();
                int groupId = headerMenuItem.getGroupId();
                int itemId = headerMenuItem.getItemId();
                int orderId = headerMenuItem.getOrderId();
                DeferredText title = headerMenuItem.getTitle();
                Context context = container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "container.context");
                // Items are appended, not replaced, so calling this twice with the same list adds
                // them again; titles are resolved with the container's context when added.
                menu.add(groupId, itemId, orderId, title.resolve(context));
                // The item is fetched back by its id to set how it shows in the bar and its
                // accessibility description.
                MenuItem menuItem = getToolbar().getMenu().findItem(headerMenuItem.getItemId());
                menuItem.setShowAsAction(headerMenuItem.getShowAsAction());
                DeferredText contentDescription = headerMenuItem.getContentDescription();
                Context descriptionContext = container.getContext();
                Intrinsics.checkNotNullExpressionValue(descriptionContext, "container.context");
                MenuItemCompat.setContentDescription(menuItem, contentDescription.resolve(descriptionContext));
            }
            this.getToolbar().setOnMenuItemClickListener(listener);
        }
        return this;
    }

    @NotNull
    public final AppBarToolbarBinder setTitle4(
            @AttrRes int titleAppearance,
            @Nullable CharSequence title,
            @ColorInt int titleColor,
            @Dimension @Nullable Integer startTitleMargin,
            @Dimension @Nullable Integer bottomTitleMargin
    ) {
        // All title styling depends on a non-null title: with null, the appearance, color and
        // margins are skipped too, and the toolbar keeps its current title.
        if (null != title) {
            getToolbar().setTitle(title);
            MaterialToolbar toolbar = getToolbar();
            Context context = container.getContext();
            Context themeContext = container.getContext();
            Intrinsics.checkNotNullExpressionValue(themeContext, "container.context");
            // titleAppearance is a theme attribute id, so it goes through ThemeAttributes2 with
            // the container's context before being applied.
            toolbar.setTitleTextAppearance(context, ThemeAttributes2.resolveStyleAttribute(themeContext, titleAppearance));
            getToolbar().setTitleTextColor(titleColor);
            // Null margins keep whatever margin the toolbar already has.
            if (null != startTitleMargin) {
                getToolbar().setTitleMarginStart(startTitleMargin.intValue());
            }
            if (null != bottomTitleMargin) {
                getToolbar().setTitleMarginBottom(bottomTitleMargin.intValue());
            }
        }
        return this;
    }
}
