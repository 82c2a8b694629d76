/*
 * A tint function used for the yearly statement icon in AccountStatementsMapper.createIcons. It
 * colors the drawable with the theme's accountStatementsSecondaryIcon attribute, resolved against
 * the passed context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryIconTint extends Lambda implements Function2 {
    public static final SecondaryIconTint INSTANCE = new SecondaryIconTint();

    public SecondaryIconTint() {
        super(2);
    }

    /**
     * The generic Function2 entry point casts both arguments, applies the tint and returns Unit.
     */
    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context it) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.accountStatementsSecondaryIcon).resolveColor(it));
    }
}
