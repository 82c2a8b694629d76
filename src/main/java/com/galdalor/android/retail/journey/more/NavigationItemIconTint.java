/*
 * Shared two-argument function that tints a Drawable with the colorOnSecondary attribute from the
 * given Context's theme; the navigation item builder uses its INSTANCE as the tint of its default
 * back icon.
 */
package com.galdalor.android.retail.journey.more;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galdalor.android.identity.TextColor;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationItemIconTint extends Lambda implements Function2 {

    public static final NavigationItemIconTint INSTANCE = new NavigationItemIconTint();

    public NavigationItemIconTint() {
        super(2);
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        // The color is resolved on every call, so it follows the theme of whatever context is
        // passed in.
        drawable.setTint(new TextColor.AttributeColor(R.attr.colorOnSecondary).resolveColor(context));
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }
}
