/*
 * Tints a drawable with the theme's passcode error colour, as a two-argument Kotlin function
 * taking the drawable and a Context; newPasscodeScreen attaches INSTANCE to its error icon.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorTintApplier extends Lambda implements Function2 {
    public static final ErrorTintApplier INSTANCE = new ErrorTintApplier();

    public ErrorTintApplier() {
        super(2);
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable receiver, @NotNull Context it) {
        // The attribute is resolved against the Context given on each call, and setTint alters
        // that drawable itself.
        receiver.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.commonPasscodeErrorColor).resolveColor(it));
    }
}
