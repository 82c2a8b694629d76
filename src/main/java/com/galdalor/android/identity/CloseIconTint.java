/*
 * Kotlin function object that tints a drawable with the black_black color resource, resolved
 * against the Context passed in. CsdScreenFactory pairs it with the close icon of the
 * details-screen config. It differs from the three option-icon tints only in the color resource it
 * resolves.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseIconTint extends Lambda implements Function2 {

    public static final CloseIconTint INSTANCE = new CloseIconTint();

    public CloseIconTint() {
        super(2);
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        // A fresh ColorResource is resolved on each call, so the color always comes from the
        // Context given to that call.
        drawable.setTint(
                new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.black_black).resolveColor(context)
        );
    }
}
