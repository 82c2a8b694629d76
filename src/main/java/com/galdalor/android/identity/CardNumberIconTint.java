/*
 * Kotlin function object that tints an icon drawable with the grigetto color resource, resolved
 * against the Context passed in with it. CardNumberOption pairs it with the view-card-number icon
 * inside an IconResource.Resource. A new ColorResource is resolved on every call, so nothing is
 * cached between calls.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberIconTint extends Lambda implements Function2 {

    public static final CardNumberIconTint INSTANCE = new CardNumberIconTint();

    public CardNumberIconTint() {
        super(2);
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        // The checks name the parameters as receiver and lambda argument; a null in either throws
        // before the tint.
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        drawable.setTint(
                new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.grigetto).resolveColor(context)
        );
    }
}
