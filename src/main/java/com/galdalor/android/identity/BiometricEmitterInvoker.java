/*
 * Zero-argument callback tied to an OutOfBandAuthSessionDetailsScreen. invoke runs
 * finishBiometric, which reads the screen's biometric emitter through F0 and calls i on it, then
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter;
import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiometricEmitterInvoker extends Lambda implements Function0 {

    final OutOfBandAuthSessionDetailsScreen screen;

    public BiometricEmitterInvoker(OutOfBandAuthSessionDetailsScreen outOfBandAuthSessionDetailsScreen) {
        super(0);
        this.screen = outOfBandAuthSessionDetailsScreen;
    }

    @Override
    public Object invoke() {
        finishBiometric();
        return Unit.INSTANCE;
    }

    public final void finishBiometric() {
        BiometricViewEventEmitter biometricEmitter = OutOfBandAuthSessionDetailsScreen.F0(this.screen);
        // The emitter can be absent, and in that case the call does nothing instead of throwing.
        if (biometricEmitter != null) {
            biometricEmitter.i();
        }
    }
}
