/*
 * A stateless two-argument callback, shared through INSTANCE, that tints a Drawable with the color
 * resolved from the grigetto color resource in the given Context. The untyped invoke casts its
 * arguments to Drawable, then Context, and returns Unit. setTint changes the drawable that is
 * passed in rather than a copy.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceIconTint extends Lambda implements Function2 {
    public static final ReplaceIconTint INSTANCE = new ReplaceIconTint();

    public ReplaceIconTint() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Drawable) obj, (Context) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        drawable.setTint(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.grigetto).resolveColor(context));
    }
}
