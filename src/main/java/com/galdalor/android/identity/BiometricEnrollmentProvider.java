/*
 * Zero-argument function that picks the biometric registration settings for an enrollment screen.
 * While the screen's settings are in a loading state it returns the journey configuration's
 * registration config; otherwise it returns the screen's action texts.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.biometric.enroll.EnrollBiometricScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiometricEnrollmentProvider extends Lambda implements Function0 {
    /**
     * The screen is read on each invoke and nothing is cached, so the result follows the screen's
     * current state.
     */
    final EnrollBiometricScreen screen;

    public BiometricEnrollmentProvider(EnrollBiometricScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final BiometricRegistrationConfig invoke() {
        return IdentityFlowExtensionsKt.isLoadingState(EnrollBiometricScreen.getSettingsOf(screen)) ? (this.screen.getJourneyConfiguration().getEnrollmentConfiguration().getRegistrationConfig()) : EnrollBiometricScreen.getActionTextsOf(screen);
    }
}
