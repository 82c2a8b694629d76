/*
 * Colours a TextView with the alert body colour resource. It can be called directly, or through
 * invoke as a one-argument Kotlin function, so the shared INSTANCE can be passed wherever a
 * Function1 is expected.
 */
package com.galdalor.mobilenotifications.presentation;

import android.widget.TextView;

import com.galdalor.android.identity.ColorTintUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Here we define the style of the Notification Body
 */
public final class AlertBodyColor extends Lambda implements Function1 {
    public final static AlertBodyColor INSTANCE = new AlertBodyColor();

    public AlertBodyColor() {
        super(1);
    }

    public final void applyBodyColor(@NotNull TextView textView) {
        // A null view throws here, before the tint is applied.
        Intrinsics.checkNotNullParameter(textView, "$this$$receiver");
        ColorTintUtils.tintText(textView, R.color.alert_body);
    }

    @Override
    public Object invoke(Object textView) {
        applyBodyColor((TextView) textView);
        return Unit.INSTANCE;
    }
}
