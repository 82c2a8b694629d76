/*
 * Tints an ImageView with the alert icon colour resource. It can be called directly or, through
 * invoke, as a one-argument Kotlin function held in the shared INSTANCE.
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
 * Here we define the style of the Notification Icon
 */
public final class AlertIconTint extends Lambda implements Function1 {
    public final static AlertIconTint INSTANCE = new AlertIconTint();

    public AlertIconTint() {
        super(1);
    }

    public final void applyIconTint(@NotNull ImageView imageView) {
        // Null is rejected here with an exception, so the tint call never receives a missing view.
        Intrinsics.checkNotNullParameter(imageView, "$this$$receiver");
        ColorTintUtils.tintImage(imageView, R.color.alert_icon);
    }

    @Override
    public Object invoke(Object imageView) {
        applyIconTint((ImageView) imageView);
        return Unit.INSTANCE;
    }
}
