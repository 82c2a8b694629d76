package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnrollBiometricSystemBarsConfigurer extends Lambda implements Function1 {
    final EnrollBiometricScreen screen;

    public EnrollBiometricSystemBarsConfigurer(EnrollBiometricScreen $screen) {
        super(1);
        this.screen = $screen;
    }

    @Override
    public Object invoke(Object p1) {
        // The bridge method casts to SystemBarsScope and always returns Unit.
        invoke((SystemBarsScope)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope $this$handleSystemBars) {
        Intrinsics.checkNotNullParameter($this$handleSystemBars, "$this$handleSystemBars");
        // Both bars are padded for first, and the status bar is then customised per screen,
        // so the screen's settings are applied last.
        $this$handleSystemBars.applyInsets();
        $this$handleSystemBars.statusBar(new EnrollBiometricStatusBarConfigurator(this.screen));
    }
}
