package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Tint function shared as a singleton. It resolves the theme attribute colorTextDefault and tints
 * the drawable with that color.
 */
public final class TintLambda extends Lambda implements Function2 {
    public static final TintLambda INSTANCE = new TintLambda();

    public TintLambda() {
        super(2);
    }

    public final void invoke(@org.jetbrains.annotations.NotNull Drawable drawable, @org.jetbrains.annotations.NotNull Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawable, "$this$null");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        TypedValue typedValue = new TypedValue();
        // Reference resolution is on, and the resourceId it yields is what gets looked up next.
        // The attribute must therefore point to a color resource.
        context.getTheme().resolveAttribute(com.galdalor.android.retail.journey.cardsmanagement.R.attr.colorTextDefault, typedValue, true);
        drawable.setTint(ContextCompat.getColor(context, typedValue.resourceId));
    }

    @Override 
    public Object invoke(Object receiver, Object p2) {
        Drawable drawable = (Drawable) receiver;
        invoke(drawable, (Context) p2);
        return Unit.INSTANCE;
    }
}
