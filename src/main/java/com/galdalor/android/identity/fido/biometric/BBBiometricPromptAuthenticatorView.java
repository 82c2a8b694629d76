/*
 * Calls the authenticator makes on its biometric view: ask for registration consent, show the
 * prompt, or report invalidated biometrics.
 */
package com.galdalor.android.identity.fido.biometric;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorView;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext;

import java.security.Signature;

@DoNotObfuscate
public interface BBBiometricPromptAuthenticatorView extends BBAuthenticatorView<BBBiometricAuthenticatorContract> {

    /**
     * Called after a reset when the signing key cannot be loaded.
     */
    default void biometricsInvalidated() {
    }

    /**
     * Used only in registration mode; consent returns through biometricUsageGranted or
     * biometricUsageDenied.
     */
    void promptForBiometricRegistration(@NonNull BBIdentityRegistrationContext context);

    /**
     * Receives a BiometricCallback bound to the authenticator, plus the signature it unlocks.
     */
    void waitingForAuthentication(@NonNull BiometricPrompt.AuthenticationCallback callback,
        @NonNull Signature signature, @NonNull BBIdentityAuthenticationContext context);
}
