/*
 * A zero-argument function that, on each call, reads the captured screen's configuration and
 * returns its background icon. Nothing is cached, so a changed configuration is reflected on the
 * next call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.biometric.auth.BiometricAuthScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiometricAuthStateProvider extends Lambda<IconResource> implements Function0<IconResource> {
    final BiometricAuthScreen $screen;

    public BiometricAuthStateProvider(BiometricAuthScreen biometricAuthScreen) {
        // An arity of 0 matches Function0.
        super(0);
        this.$screen = biometricAuthScreen;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        return BiometricAuthScreen.getScreenConfiguration(this.$screen).getBackground();
    }
}
