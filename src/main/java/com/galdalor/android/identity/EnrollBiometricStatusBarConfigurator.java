/*
 * Status-bar block for the biometric enrollment screen: when it is run against a
 * ViewInsetsApplier, it sets the backdrop color to the value read from the captured screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnrollBiometricStatusBarConfigurator extends Lambda implements Function1 {

    final EnrollBiometricScreen screen;

    public EnrollBiometricStatusBarConfigurator(EnrollBiometricScreen enrollBiometricScreen) {
        super(1);
        this.screen = enrollBiometricScreen;
    }

    /**
     * Untyped entry point used through Function1; it casts the argument to ViewInsetsApplier and
     * returns Unit.
     */
    @Override
    public Object invoke(Object statusBar) {
        this.invoke((ViewInsetsApplier) statusBar);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewInsetsApplier $this$statusBar) {
        Intrinsics.checkNotNullParameter($this$statusBar, "$this$statusBar");
        // When the screen yields no color, the applier is left untouched and keeps its current
        // backdrop.
        TextColor color = EnrollBiometricScreen.getHostOf(this.screen);
        if (color != null) {
            $this$statusBar.setBackdropColor(color);
        }

    }
}
