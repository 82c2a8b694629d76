/*
 * Used as a function on a biometric prompt view. It wires the view's delegate to the emitter's
 * authenticator view, then sets the authenticator as the emitter's contract, so that view events
 * and authenticator calls meet in the emitter.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticatorView
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.biometric.CustomBiometricAuthenticator
import com.galdalor.android.identity.journey.authentication.biometric.CustomBiometricAuthenticatorView

class BiometricAuthenticatorViewConfigurer(
    private val authenticator: CustomBiometricAuthenticator<BBBiometricPromptAuthenticatorView>,
    private val emitter: BiometricViewEventEmitter

) : (BBBiometricPromptAuthenticatorView) -> Unit {


    override operator fun invoke(view: BBBiometricPromptAuthenticatorView) {

        (view as CustomBiometricAuthenticatorView).apply {
            this.delegate = emitter.authenticatorView
        }
        emitter.authenticatorContract = authenticator
    }
}
