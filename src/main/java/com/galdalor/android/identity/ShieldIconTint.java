/*
 * A stateless tint step used through its INSTANCE singleton. Given a drawable and a Context, it
 * resolves the grigetto colour resource against that Context and sets it as the drawable's tint.
 * The Function2 invoke casts its two arguments and returns Unit.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShieldIconTint extends Lambda implements Function2 {
    public static final ShieldIconTint INSTANCE = new ShieldIconTint();

    public ShieldIconTint() {
        super(2);
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context it) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new ColorResource is created on every call and resolved with the Context that was
        // passed in, not with one stored earlier.
        drawable.setTint(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.grigetto).resolveColor(it));
    }
}
