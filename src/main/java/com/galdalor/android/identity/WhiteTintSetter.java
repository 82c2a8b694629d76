/*
 * Two-argument callback that tints a drawable white. Its shared instance is what LogoDrawables
 * attaches to the theme logo attribute.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WhiteTintSetter extends Lambda implements Function2 {

    /**
     * Holds no state, so the single instance can be shared by every caller.
     */
    public static final WhiteTintSetter instance = new WhiteTintSetter();

    public WhiteTintSetter() {
        super(2);
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context it) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        // The context is only null-checked and otherwise unused.
        Intrinsics.checkNotNullParameter(it, "it");
        // -1 is opaque white
        drawable.setTint(-1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Drawable) p1, (Context) p2);
        return Unit.INSTANCE;
    }
}
