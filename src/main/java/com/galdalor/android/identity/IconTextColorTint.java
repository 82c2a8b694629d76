/*
 * A tint function used for the monthly statement icon in AccountStatementsMapper.createIcons. It
 * colors the drawable with the theme's iconTextColor attribute, resolved against the passed
 * context on each call.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconTextColorTint extends Lambda implements Function2 {
    public static final IconTextColorTint INSTANCE = new IconTextColorTint();

    public IconTextColorTint() {
        super(2);
    }

    /**
     * The generic Function2 entry point casts both arguments, applies the tint and returns Unit.
     */
    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context it) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor).resolveColor(it));
    }
}
