/*
 * A TextColor that wraps another TextColor and resolves it through ColorResolver.resolve. The
 * state-list method reuses resolveColor, so both methods always agree on the colour.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves colours by delegating to the wrapped TextColor through ColorResolver.
 */
public final class ColorResolverDelegate implements TextColor {
    final TextColor resolver;

    public ColorResolverDelegate(TextColor colorSpec) {
        resolver = colorSpec;
    }

    @Override
    @ColorInt
    public int resolveColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns the packed colour int that @ColorInt marks. A null context is rejected on the
        // line above before the resolver runs.
        return ColorResolver.resolve(resolver, context, null, 0.0F, 6, null);
    }

    @Override
    @NotNull
    public ColorStateList resolveColorStateList(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // valueOf builds a list with one colour for every state, so pressed, disabled and other
        // states show the same colour.
        ColorStateList colorStateList = ColorStateList.valueOf(resolveColor(context));
        Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(resolve(context))");
        return colorStateList;
    }
}
