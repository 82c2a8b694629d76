/*
 * Two-argument block that tints a drawable with the theme's colorPrimary, resolved against the
 * given context. It holds no state, so the single shared INSTANCE serves every caller.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TintColorSetter extends Lambda implements Function2 {

    public static final TintColorSetter INSTANCE = new TintColorSetter();

    public TintColorSetter() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is cast to Drawable and the second to Context; swapped or wrong types
        // throw ClassCastException.
        invoke((Drawable) o, (Context) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        // Resolved on each call, so the tint follows the theme of the context passed in.
        drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorPrimary).resolveColor(context));
    }
}
