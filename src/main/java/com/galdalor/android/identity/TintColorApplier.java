/*
 * Stateless two-argument function that tints a drawable with the color the context's theme sets
 * for colorTextDefault. The generic invoke casts its arguments and returns Unit, and INSTANCE lets
 * callers share one object.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TintColorApplier extends Lambda implements Function2 {

    public static final TintColorApplier INSTANCE = new TintColorApplier();

    public TintColorApplier() {
        super(2);
    }

    public final void invoke(@NotNull Drawable receiver, @NotNull Context context) {
        TypedValue tintAttrValue = new TypedValue();
        // The true flag follows references so that resourceId names the color resource; a theme
        // without the attribute leaves resourceId at 0, which getColor rejects.
        context.getTheme()
                .resolveAttribute(
                        com.galdalor.android.retail.journey.financialinsights.R.attr.colorTextDefault,
                        tintAttrValue, true);
        receiver.setTint(ContextCompat.getColor(context, tintAttrValue.resourceId));
    }

    @Override
    public Object invoke(Object receiver, Object context) {
        invoke((Drawable) receiver, (Context) context);
        return Unit.INSTANCE;
    }
}
