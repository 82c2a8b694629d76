/*
 * Text colour that picks one of two theme attributes depending on whether the context's
 * configuration is in dark theme. The ColorStateList path and the colour-int path apply the same
 * rule.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorProvider2 implements TextColor {
    /**
     * Attribute id given as a raw number, used when the theme is dark.
     */
    @NotNull
    private final TextColor backgroundColorAttr = new Attribute(16842801);
    /**
     * The colorPrimary attribute, used when the theme is not dark.
     */
    @NotNull
    private final TextColor primaryColorAttr = new Attribute(com.galdalor.android.identity.journey.userprofile.R.attr.colorPrimary);

    @Override
    @NotNull
    public ColorStateList resolveColorStateList(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration configuration = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
        // The configuration is read on each call, so a theme change takes effect without
        // rebuilding this object.
        return ThemeConfigUtils.isDarkTheme(configuration) ? this.backgroundColorAttr.resolveColorStateList(context) : this.primaryColorAttr.resolveColorStateList(context);
    }

    @Override
    @ColorInt
    public int resolveColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration configuration = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
        return ThemeConfigUtils.isDarkTheme(configuration) ? this.backgroundColorAttr.resolveColor(context) : this.primaryColorAttr.resolveColor(context);
    }
}
