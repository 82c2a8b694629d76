/*
 * Zero-argument function that, on each invoke, reads the screen's current prompt texts through
 * EnrollBiometricScreen.getPromptTextsOf and returns their icon provider.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnrollBiometricViewModelProvider extends Lambda implements Function0 {
    final EnrollBiometricScreen screen;

    public EnrollBiometricViewModelProvider(EnrollBiometricScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        return EnrollBiometricScreen.getPromptTextsOf(screen).getIconProvider();
    }
}
