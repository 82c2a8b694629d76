package com.galdalor.android.identity

import androidx.biometric.BiometricPrompt
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import java.security.Signature

/**
 * Receives the biometric authenticator's events that the journey's biometric emitter relays.
 */
interface BiometricEventListener {

    fun onBiometricsInvalidated()

    fun onAuthenticatorCompleted()

    fun onAuthenticatorFailed(errorCode: Int, errorDescription: String)

    fun waitingForAuthentication(
        callback: BiometricPrompt.AuthenticationCallback,
        signature: Signature,
        context: BBIdentityAuthenticationContext,
    )

    /** The journey asks the current screen to start biometric authentication. */
    fun onBiometricAuthenticationRequested() = Unit
}
