/*
 * Tints a drawable with the color that the iconTextColor theme attribute resolves to in the given
 * context; the shared INSTANCE is the icon tint used for the benefits menu item.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BenefitsIconTintAction extends Lambda implements Function2 {

    public static final BenefitsIconTintAction INSTANCE = new BenefitsIconTintAction();

    public BenefitsIconTintAction() {
        super(2);
    }

    public final void invoke(@NotNull Drawable $this$$receiver, @NotNull Context it) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The color is resolved on every call from the supplied context, so the tint follows the
        // theme of that context.
        $this$$receiver.setTint((new TextColor.AttributeColor(
                com.galdalor.android.retail.app.common.R.attr.iconTextColor)).resolveColor(it));
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        // Casts the first argument to Drawable and the second to Context, so swapped arguments
        // fail with ClassCastException.
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

}
