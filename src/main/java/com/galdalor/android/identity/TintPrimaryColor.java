/*
 * Stateless two-argument function, shared through INSTANCE, that tints a Drawable with
 * colorPrimary resolved against the given Context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tints a drawable with the theme's primary color.
 */
public final class TintPrimaryColor extends Lambda implements Function2 {
    public static final TintPrimaryColor INSTANCE;

    public TintPrimaryColor() {
        super(2);
    }

    static {
        INSTANCE = new TintPrimaryColor();
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        // Function2 bridge: the casts throw ClassCastException on wrong argument types, and the
        // result is always Unit.
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable $this$$receiver, @NotNull Context context) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "context");
        // The color is resolved on every call, and setTint changes the drawable object itself.
        $this$$receiver.setTint((new TextColor.AttributeColor(R.attr.colorPrimary)).resolveColor(context));
    }
}
