/*
 * Two-argument function object that takes a drawable and a context and tints the drawable with the
 * colour the context's theme gives for iconTextColor. The untyped invoke casts its arguments,
 * calls the typed invoke and returns Unit.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasscodeIconTint extends Lambda implements Function2 {
    public static final PasscodeIconTint INSTANCE = new PasscodeIconTint();

    public PasscodeIconTint() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Drawable) o, (Context) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        // Null arguments fail here before setTint is reached.
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor).resolveColor(context));
    }
}
