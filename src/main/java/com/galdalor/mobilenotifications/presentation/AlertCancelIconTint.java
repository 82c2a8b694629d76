/*
 * Tints an ImageView with the alert cancel colour resource. invoke casts its argument to ImageView
 * and forwards it, so the shared INSTANCE can serve as a Function1.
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
 * Here we define the style of the Notification Cancel Icon
 */
public final class AlertCancelIconTint extends Lambda implements Function1 {
    public final static AlertCancelIconTint INSTANCE = new AlertCancelIconTint();

    public AlertCancelIconTint() {
        super(1);
    }

    public final void applyCancelIconTint(@NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "$this$$receiver");
        ColorTintUtils.tintImage(imageView, R.color.alert_cancel);
    }

    @Override
    public Object invoke(Object imageView) {
        applyCancelIconTint((ImageView) imageView);
        // Unit is returned because Function1 must yield a value even though the tint has no
        // result.
        return Unit.INSTANCE;
    }
}
