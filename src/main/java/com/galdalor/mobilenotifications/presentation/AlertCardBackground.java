/*
 * Sets a card's background to the alert background colour, resolved through the view's own
 * context. invoke forwards its argument here, so the shared INSTANCE can act as a Function1.
 */
package com.galdalor.mobilenotifications.presentation;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;


import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Here we define the style of the Alert Card Background
 */
public final class AlertCardBackground extends Lambda implements Function1 {
    public final static AlertCardBackground INSTANCE = new AlertCardBackground();

    public AlertCardBackground() {
        super(1);
    }

    /**
     * The ViewGroup must really be a CardView, because the cast throws ClassCastException for any
     * other kind of group.
     */
    public final void applyCardBackground(@NotNull final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$$receiver");
        ((CardView) viewGroup).setCardBackgroundColor(
                ContextCompat.getColor(viewGroup.getContext(), R.color.alert_bg)
        );
    }

    @Override
    public Object invoke(Object viewGroup) {
        applyCardBackground((ViewGroup) viewGroup);
        return Unit.INSTANCE;
    }
}
