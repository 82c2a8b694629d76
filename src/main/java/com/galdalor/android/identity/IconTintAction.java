/*
 * Shared, stateless two-argument action that tints a drawable with the color that the given
 * context's theme resolves for the iconTextColor attribute.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconTintAction extends Lambda implements Function2 {
    public static final IconTintAction INSTANCE = new IconTintAction();

    public IconTintAction() {
        super(2);
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        // The generic entry point casts its arguments to Drawable and Context, in that order, and
        // returns Unit.
        this.invoke((Drawable)drawable, (Context)context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable $this$$receiver, @NotNull Context it) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The color is resolved on every call, so a theme change shows up the next time the action
        // tints a drawable.
        $this$$receiver.setTint((new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor)).resolveColor(it));
    }
}
