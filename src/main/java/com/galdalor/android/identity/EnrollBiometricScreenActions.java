/*
 * No-argument callback bound to one EnrollBiometricScreen. Invoking it runs emitEvent, which
 * passes the screen to E0, calls i on the result, and then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnrollBiometricScreenActions extends Lambda implements Function0 {
    final EnrollBiometricScreen screen;

    public EnrollBiometricScreenActions(EnrollBiometricScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        this.emitEvent();
        return Unit.INSTANCE;
    }

    public final void emitEvent() {
        EnrollBiometricScreen.E0(this.screen).i();
    }
}
