/*
 * Sets a drawable's tint to the grigetto color resolved against the given context;
 * damagedReasonOption attaches it to the damaged-card icon resource.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

/**
 * Tints the damaged card reason icon with the grigetto color.
 */
public final class DamagedIconTintAction extends Lambda implements Function2 {
    public static final DamagedIconTintAction INSTANCE = new DamagedIconTintAction();

    public DamagedIconTintAction() {
        super(2);
    }

    /**
     * Untyped Function2 entry: casts the drawable and the context, in that order, and returns
     * Unit.
     */
    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        // The color is looked up from the context on every call rather than stored in this object.
        drawable.setTint(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.grigetto).resolveColor(context));
    }
}
