/*
 * Kotlin two-argument function object that tints a drawable with the colour the given context
 * resolves for the iconTextColor theme attribute. The untyped invoke casts both arguments, calls
 * the typed invoke and returns Unit. It holds no state, so the shared INSTANCE can be reused.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BiometricIconTint extends Lambda implements Function2 {
    public static final BiometricIconTint INSTANCE = new BiometricIconTint();

    public BiometricIconTint() {
        super(2);
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        // A null drawable or context fails here with the Kotlin null-check exception before any
        // tint is set.
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor).resolveColor(context));
    }
}
