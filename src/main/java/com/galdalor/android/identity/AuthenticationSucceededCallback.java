/*
 * Deferred action that, when run, hands a stored biometric AuthenticationResult to whatever
 * authentication callback the BiometricAuthScreen currently holds.
 */
package com.galdalor.android.identity;

import androidx.biometric.BiometricPrompt;

import com.galdalor.android.identity.journey.authentication.biometric.auth.BiometricAuthScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a successful biometric result to the screen's callback when run. The 0 passed to
 * Lambda matches the parameterless invoke.
 */
public final class AuthenticationSucceededCallback extends Lambda implements Function0 {
    final BiometricAuthScreen screen;
    final BiometricPrompt.AuthenticationResult result;

    public AuthenticationSucceededCallback(BiometricAuthScreen biometricAuthScreen, BiometricPrompt.AuthenticationResult authenticationResult) {
        super(0);
        this.screen = biometricAuthScreen;
        this.result = authenticationResult;
    }

    @Override
    public Object invoke() {
        notifySucceeded();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final void notifySucceeded() {
        // The callback is read when the action runs, not when it is constructed, so a callback set
        // or cleared in between is the one that counts; when it is null, the result is silently
        // dropped.
        BiometricPrompt.AuthenticationCallback authenticationCallback = BiometricAuthScreen.access$getScreenAuthenticationCallback$p(this.screen);
        if (authenticationCallback != null) {
            authenticationCallback.onAuthenticationSucceeded(this.result);
        }
    }
}
