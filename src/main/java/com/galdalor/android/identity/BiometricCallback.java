package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator;

import java.security.Signature;

/**
 * Result of the biometric prompt shown by {@link BBBiometricPromptAuthenticator}. A success signs
 * with the unlocked signature: registration or authentication, by the delegate's mode. Cancels end
 * the authenticator as cancelled by the user, lockouts fail it with 6001, other errors with 3000.
 * A single failed attempt keeps the prompt open.
 */
public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    @NonNull
    private final BBBiometricPromptAuthenticator<?> authenticator;
    @NonNull
    private final Signature signature;

    public BiometricCallback(@NonNull BBBiometricPromptAuthenticator<?> authenticator, @NonNull Signature signature) {
        this.authenticator = authenticator;
        this.signature = signature;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        Signature unlocked = cryptoObject != null ? cryptoObject.getSignature() : null;
        if (unlocked == null) {
            BBBiometricPromptAuthenticator.failSignatureRetrieval(authenticator);
            return;
        }
        // Only the signature handed to the prompt may be used for signing.
        if (unlocked != signature) {
            BBBiometricPromptAuthenticator.failCompromisedSignature(authenticator);
            return;
        }
        BBFidoAuthenticator.AuthenticatorMode mode = ((BBFidoAuthenticatorDelegate) authenticator.getDelegate()).getAuthenticatorMode();
        if (mode == BBFidoAuthenticator.AuthenticatorMode.REGISTRATION) {
            BBBiometricPromptAuthenticator.finishRegistration(authenticator, unlocked);
        } else if (mode == BBFidoAuthenticator.AuthenticatorMode.AUTHENTICATION) {
            BBBiometricPromptAuthenticator.finishAuthentication(authenticator, unlocked);
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        switch (errorCode) {
            case BiometricPrompt.ERROR_CANCELED:
            case BiometricPrompt.ERROR_USER_CANCELED:
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                authenticator.biometricOperationCancelled();
                break;
            case BiometricPrompt.ERROR_LOCKOUT:
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                authenticator.failWithError(6001, errString.toString());
                break;
            default:
                authenticator.failWithError(3000, errString.toString());
                break;
        }
    }
}
