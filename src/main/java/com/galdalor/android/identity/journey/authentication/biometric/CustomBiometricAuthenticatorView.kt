/*
 * Serves as the authenticator's view and relays each event to a delegate that can be swapped. This
 * lets the receiver of events be attached after creation and detached at teardown. init keeps the
 * contract the authenticator passes in. The owner reads that contract to send decisions back.
 */
package com.galdalor.android.identity.journey.authentication.biometric

import android.content.Context
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import com.galdalor.android.identity.fido.biometric.BBBiometricAuthenticatorContract
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticatorView
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.utils.net.response.Response
import java.security.Signature

internal class CustomBiometricAuthenticatorView(val context: Context) : BBBiometricPromptAuthenticatorView {

    /**
     * Null until init runs, so reading it earlier gives the owner nothing to control the flow
     * with.
     */
    var authenticatorContract: BBBiometricAuthenticatorContract? = null
    /**
     * Events arriving while this is null are dropped, not queued.
     */
    var delegate: BBBiometricPromptAuthenticatorView? = null

    /**
     * The group is ignored; this view draws nothing into the insert point.
     */
    override fun init(authenticatorContract: BBBiometricAuthenticatorContract?, group: ViewGroup?) {
        this.authenticatorContract = authenticatorContract
    }

    override fun biometricsInvalidated() {
        delegate?.biometricsInvalidated()
    }

    override fun onAuthenticatorCompleted() {
        delegate?.onAuthenticatorCompleted()
    }

    override fun onAuthenticatorFailed(response: Response) {
        delegate?.onAuthenticatorFailed(response)
    }

    override fun promptForBiometricRegistration(registrationContext: BBIdentityRegistrationContext) {
        delegate?.promptForBiometricRegistration(registrationContext)
    }

    override fun waitingForAuthentication(
        callback: BiometricPrompt.AuthenticationCallback,
        signature: Signature,
        authenticationContext: BBIdentityAuthenticationContext
    ) {
        delegate?.waitingForAuthentication(callback, signature, authenticationContext)
    }
}
