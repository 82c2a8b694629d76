/*
 * A tint function for the replace-card icon that colors a drawable with the theme's
 * colorTextDefault attribute. This is the same attribute the credit, debit and spending-limit
 * tints use, resolved against the given context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardIconTint extends Lambda implements Function2 {
    public static final ReplaceCardIconTint INSTANCE = new ReplaceCardIconTint();

    public ReplaceCardIconTint() {
        super(2);
    }

    /**
     * The generic Function2 entry point casts both arguments, applies the tint and returns Unit,
     * since tinting has no result.
     */
    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "context");
        // The color is resolved on every call, so it follows the theme of whichever context is
        // passed in.
        drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.journey.cardsmanagement.R.attr.colorTextDefault).resolveColor(context));
    }
}
