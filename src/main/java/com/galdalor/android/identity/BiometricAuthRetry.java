/*
 * A zero-argument function that holds a BiometricAuthScreen. Invoking it tells the screen's event
 * emitter to retry, then lets the screen finish if required, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.biometric.auth.BiometricAuthScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiometricAuthRetry extends Lambda implements Function0 {
    final BiometricAuthScreen screen;

    public BiometricAuthRetry(BiometricAuthScreen biometricAuthScreen) {
        super(0);
        this.screen = biometricAuthScreen;
    }

    public final void retry() {
        // The retry is signalled before the finish check, so the emitter receives it even when the
        // screen then finishes.
        BiometricAuthScreen.getScreenEventEmitter(this.screen).retry();
        BiometricAuthScreen.finishIfRequired(this.screen);
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }
}
