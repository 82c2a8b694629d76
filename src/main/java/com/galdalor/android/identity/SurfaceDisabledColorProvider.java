/*
 * Supplies a color int by resolving the colorSurfaceDisabled theme attribute against the context
 * of the view given at construction. Each invoke resolves it again, so the result follows the
 * view's current context and theme.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurfaceDisabledColorProvider extends Lambda implements Function0 {
    final View view;

    public SurfaceDisabledColorProvider(View view) {
        super(0);
        this.view = view;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        TextColor.AttributeColor colorAttribute = new TextColor.AttributeColor(
                com.galdalor.android.retail.journey.pockets.R.attr.colorSurfaceDisabled);
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return colorAttribute.resolveColor(context);
    }
}
