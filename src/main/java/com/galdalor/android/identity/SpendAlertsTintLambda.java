/*
 * Stateless two-argument block, shared through INSTANCE, that tints a drawable with a color
 * resource resolved against the supplied context. The untyped invoke casts its arguments, drawable
 * first, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredColor;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpendAlertsTintLambda extends Lambda implements Function2 {
    public static final SpendAlertsTintLambda INSTANCE = new SpendAlertsTintLambda();

    public SpendAlertsTintLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Drawable) obj, (Context) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        // The color is resolved on every call with the given context, so that context's theme and
        // configuration decide the final value.
        drawable.setTint(new DeferredColor.Resource(com.galdalor.android.retail.app.common.R.color.grigetto).resolve(context));
    }
}
