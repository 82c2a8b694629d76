/*
 * Applies optional colours and title margins to a Toolbar or a CollapsingToolbarLayout. Each
 * argument left null leaves the matching property as it was. Colours come from
 * TextColor.resolveColor and sizes from DeferredDimension.resolveAsSize, both resolved against the
 * view's own context at the time of the call.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.galdalor.deferredresources.DeferredDimension;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarStyler {

    public static final void applyToolbarStyle(@NotNull Toolbar toolbar, @Nullable TextColor backgroundColor,
            @Nullable TextColor iconColor) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        if (backgroundColor != null) {
            Context context = toolbar.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            toolbar.setBackgroundColor(backgroundColor.resolveColor(context));
        }
        // One icon colour tints both the navigation icon and each menu item icon. Icons that are
        // absent at call time stay untinted, so menu items added after this call are not covered.
        if (iconColor != null) {
            Drawable navigationIcon = toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                Context context = toolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                navigationIcon.setTint(iconColor.resolveColor(context));
            }
            Menu menu = toolbar.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "menu");
            int size = menu.size();
            // The size is read once, so the loop covers the items present when it starts.
            for (int index = 0; index < size; index++) {
                MenuItem item = menu.getItem(index);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
                Drawable icon = item.getIcon();
                if (icon != null) {
                    Context context = toolbar.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    icon.setTint(iconColor.resolveColor(context));
                }
            }
        }
    }

    public static final void applyCollapsingToolbarStyle(@NotNull CollapsingToolbarLayout layout,
            @Nullable TextColor backgroundColor, @Nullable TextColor titleColor,
            @Nullable DeferredDimension titleMarginStart, @Nullable DeferredDimension titleMarginBottom) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        if (backgroundColor != null) {
            Context context = layout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            layout.setBackgroundColor(backgroundColor.resolveColor(context));
        }
        // The same colour goes to the expanded and the collapsed title, so the title keeps one
        // colour while the layout collapses.
        if (titleColor != null) {
            Context context = layout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            layout.setExpandedTitleColor(titleColor.resolveColor(context));
            Context collapsedContext = layout.getContext();
            Intrinsics.checkNotNullExpressionValue(collapsedContext, "context");
            layout.setCollapsedTitleTextColor(titleColor.resolveColor(collapsedContext));
        }
        // Only the expanded title margins are set here; the collapsed title's placement is left
        // unchanged.
        if (titleMarginStart != null) {
            Context context = layout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            layout.setExpandedTitleMarginStart(titleMarginStart.resolveAsSize(context));
        }
        if (titleMarginBottom != null) {
            Context context = layout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            layout.setExpandedTitleMarginBottom(titleMarginBottom.resolveAsSize(context));
        }
    }
}
