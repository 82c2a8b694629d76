/*
 * Zero-argument function that chooses which authentication screen configuration a
 * BiometricAuthScreen shows, based on the screen's reason type. Each invoke reads the type again
 * and asks the screen's resolver for the matching configuration, so the result follows the
 * screen's current state.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType;
import com.galdalor.android.identity.journey.authentication.biometric.auth.BiometricAuthScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthReasonScreenProvider extends Lambda<AuthenticationScreenConfig> implements Function0<AuthenticationScreenConfig> {
    final BiometricAuthScreen screen;

    public AuthReasonScreenProvider(BiometricAuthScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final AuthenticationScreenConfig invoke() {
        AuthenticationScreenConfig config;
        AuthenticationReasonType type = BiometricAuthScreen.getScreenReasonType(this.screen);
        switch (type) {
            case INBAND_TRANSACTION_SIGNING:
                config =
                        screen.getResolver().getInBandTransactionSigningScreen();

                break;
            case STEP_UP_AUTHENTICATION:
                config =
                        screen.getResolver().getStepUpConfiguration();
                break;
            // Every reason type other than in-band signing and step-up, including any other
            // constant of the enum, falls back to the out-of-band transaction signing screen.
            default:
                config =
                        screen.getResolver().getOutOfBandTransactionSigningScreen();
        }

        return config;
    }
}
