/*
 * Applies a theme's selected-tab indicator color to a TabLayout.
 */
package com.galdalor.android.identity;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeTabLayoutBinder {
    public static final void applySelectedIndicatorColor(@NotNull TabLayout layout, @NotNull ThemeHolder theme) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Number color = theme.getTabs().getSelectedIndicatorColor();
        // A null color leaves the layout's current indicator color in place. A set color is passed
        // on as its int value.
        if (color != null) {
            layout.setSelectedTabIndicatorColor(color.intValue());
        }

    }
}
