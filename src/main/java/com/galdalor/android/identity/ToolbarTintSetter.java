/*
 * Two-argument callback that tints a drawable with the colorOnSurface theme attribute, resolved
 * against the captured toolbar's context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarTintSetter extends Lambda implements Function2 {
    final Toolbar $toolbar;

    public ToolbarTintSetter(Toolbar toolbar) {
        super(2);
        this.$toolbar = toolbar;
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        // Bridge for the erased Function2 interface: it casts both arguments to their real types
        // and returns Unit.
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        Context context2 = this.$toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The context argument is only null-checked; the color is resolved from the toolbar's own
        // context, so the toolbar's theme decides the tint.
        drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.journey.contacts.R.attr.colorOnSurface).resolveColor(context2));
    }
}
