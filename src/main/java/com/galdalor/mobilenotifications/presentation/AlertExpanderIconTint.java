/*
 * Tints an ImageView with the alert expander colour resource. The shared INSTANCE can be used
 * directly or as a Function1 through invoke.
 */
package com.galdalor.mobilenotifications.presentation;

import android.widget.ImageView;

import com.galdalor.android.identity.ColorTintUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Here we define the style of the Notification Expander Icon
 */
public final class AlertExpanderIconTint extends Lambda implements Function1 {
    public final static AlertExpanderIconTint INSTANCE = new AlertExpanderIconTint();

    public AlertExpanderIconTint() {
        // The 1 is the arity that the Lambda base reports for this function.
        super(1);
    }

    public final void applyExpanderIconTint(@NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "$this$$receiver");
        ColorTintUtils.tintImage(imageView, R.color.alert_expander);
    }

    @Override
    public Object invoke(Object imageView) {
        // An argument that is not an ImageView fails this cast with ClassCastException before any
        // tint happens.
        applyExpanderIconTint((ImageView) imageView);
        return Unit.INSTANCE;
    }
}
