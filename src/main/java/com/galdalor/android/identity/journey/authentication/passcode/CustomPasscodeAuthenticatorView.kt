/*
 * Acts as a passcode authenticator view that draws nothing itself. init only keeps the contract
 * and ignores the group. Every prompt or result callback is passed unchanged to delegate, and
 * while delegate is null those callbacks are dropped. Replacing delegate therefore sends all later
 * events to the new target without calling init again.
 */
package com.galdalor.android.identity.journey.authentication.passcode

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorContract
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView
import com.galdalor.android.utils.net.response.Response

internal class CustomPasscodeAuthenticatorView(context: Context) : BBPasscodeAuthenticatorView {

    /**
     * Receives each forwarded callback; it may be set or replaced at any time, and null discards
     * the callbacks.
     */
    var delegate: BBPasscodeAuthenticatorView? = null

    /**
     * Holds the contract from the latest init call; it is null before init runs or when init
     * receives null.
     */
    var contract: BBPasscodeAuthenticatorContract? = null

    override fun init(contract: BBPasscodeAuthenticatorContract?, group: ViewGroup?) {
        this.contract = contract
    }

    override fun onAuthenticatorCompleted() {
        delegate?.onAuthenticatorCompleted()
    }

    override fun onAuthenticatorFailed(response: Response) {
        delegate?.onAuthenticatorFailed(response)
    }

    override fun promptForNewPasscode() {
        delegate?.promptForNewPasscode()
    }

    override fun promptForPasscodeAuthentication(authenticationContext: BBIdentityAuthenticationContext) {
        delegate?.promptForPasscodeAuthentication(authenticationContext)
    }

    override fun promptForPasscodeChange() {
        delegate?.promptForPasscodeChange()
    }

    override fun promptForPasscodeRegistration(registrationContext: BBIdentityRegistrationContext) {
        delegate?.promptForPasscodeRegistration(registrationContext)
    }

    override fun promptForReEnterNewPasscode() {
        delegate?.promptForReEnterNewPasscode()
    }
}
