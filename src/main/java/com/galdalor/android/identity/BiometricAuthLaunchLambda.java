/*
 * A zero-argument function object bound to one BiometricAuthScreen. Invoking it launches that
 * screen's prompt through the static BiometricAuthScreen.launchPrompt and returns Unit, so it can
 * stand wherever a no-argument callback is expected.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galdalor.android.identity.journey.authentication.biometric.auth.BiometricAuthScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class BiometricAuthLaunchLambda extends Lambda implements Function0 {
    public BiometricAuthLaunchLambda(BiometricAuthScreen biometricAuthscreen) {
        // Arity 0 matches Function0.
        super(0);
        this.screen = biometricAuthscreen;
    }

    final BiometricAuthScreen screen;

    @Override
    public Object invoke() {
        this.launchAuthentication();
        // Function0.invoke must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }

    public final void launchAuthentication() {
        BiometricAuthScreen.launchPrompt(this.screen);
    }
}
