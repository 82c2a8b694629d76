/*
 * Applies the same tinting as HomeIndicatorTint, for the home-up icon that ShowAllScreenSetup
 * configures. Called with the icon drawable and a context, it sets the drawable's tint to the
 * colour the theme gives colorTextDefault.
 */
package com.galdalor.android.retail.journey.app.universal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowAllHomeIndicatorTint extends Lambda implements Function2 {
    public static final ShowAllHomeIndicatorTint INSTANCE = new ShowAllHomeIndicatorTint();

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "context");
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorTextDefault, tv, true);
        // The colour id is read against this context, so the tint follows the theme of whatever
        // context the caller passes. setTint changes the drawable itself.
        drawable.setTint(ContextCompat.getColor(context, tv.resourceId));
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public ShowAllHomeIndicatorTint() {
        super(2);
    }

}
