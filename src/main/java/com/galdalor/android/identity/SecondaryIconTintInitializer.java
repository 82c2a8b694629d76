/*
 * Tints a drawable with the theme's colorOnSecondary value, resolved against the supplied Context.
 * rtcItem$default pairs this singleton with the chat-bubble icon, which sits on a colorSecondary
 * background.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryIconTintInitializer extends Lambda implements Function2 {

    public static final SecondaryIconTintInitializer INSTANCE = new SecondaryIconTintInitializer();

    @Override
    public Object invoke(Object drawable, Object context) {
        // This generic entry point casts its arguments to Drawable and Context, so other argument
        // types throw ClassCastException before any tint is applied.
        this.invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable $receiver, @NotNull Context it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The color attribute is resolved against the given Context on each call, so the tint
        // follows that Context's theme.
        $receiver.setTint((new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorOnSecondary)).resolveColor(it));
    }

    public SecondaryIconTintInitializer() {
        super(2);
    }
}
