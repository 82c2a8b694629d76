/*
 * Text color that follows the theme. In night mode it resolves the background color attribute;
 * otherwise it resolves the primary color attribute. This applies both to a single color int and
 * to a color state list. The night-mode check runs on each call against the given context's
 * configuration, so one instance follows theme changes.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeAwareColorProvider implements TextColor {
    /**
     * Both sources are attribute lookups, resolved against the theme of the context passed in
     * rather than fixed colors.
     */
    @NotNull
    private final TextColor primaryColorProvider = new TextColor.AttributeColor(com.galdalor.android.identity.journey.authentication.R.attr.colorPrimary);
    @NotNull
    private final TextColor backgroundColorProvider = new TextColor.AttributeColor(android.R.attr.colorBackground);

    @Override
    @ColorInt
    public int resolveColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration configuration = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
        return DeviceExtensionsKt.isNightMode(configuration) ? this.backgroundColorProvider.resolveColor(context) : this.primaryColorProvider.resolveColor(context);
    }

    @Override
    @NotNull
    public ColorStateList resolveColorStateList(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration configuration = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
        return DeviceExtensionsKt.isNightMode(configuration) ? this.backgroundColorProvider.resolveColorStateList(context) : this.primaryColorProvider.resolveColorStateList(context);
    }
}
