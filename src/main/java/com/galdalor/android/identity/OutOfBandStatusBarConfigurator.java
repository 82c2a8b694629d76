/*
 * Applies the out-of-band auth session screen's color to a status bar backdrop through a
 * ViewInsetsApplier, as a one-argument function that returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutOfBandStatusBarConfigurator extends Lambda implements Function1 {
    final OutOfBandAuthSessionDetailsScreen screen;

    public OutOfBandStatusBarConfigurator(OutOfBandAuthSessionDetailsScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((ViewInsetsApplier) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
        Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
        // The color is read through the screen's static accessor on every call, so the value
        // current at that moment is used.
        TextColor authModel =
                OutOfBandAuthSessionDetailsScreen.getAuthModel(this.screen);
        // A null color leaves the backdrop as it was rather than clearing it.
        if (authModel != null) {
            $this$statusBar.setBackdropColor(authModel);
        }
    }
}
