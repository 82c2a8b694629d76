/*
 * Copies the emitter's delegate onto the view held by the emitter's authenticator whenever it is
 * called. The view passed in is ignored. The cast throws ClassCastException if the authenticator's
 * view is not a CustomPasscodeAuthenticatorView.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView
import com.galdalor.android.identity.journey.authentication.passcode.CustomPasscodeAuthenticatorView
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter

internal class PasscodeViewChangeHandler(
    private val emitter: PasscodeViewEventEmitter
) : (BBPasscodeAuthenticatorView) -> Unit {

    override fun invoke(it: BBPasscodeAuthenticatorView) {
        val passcodeAuthenticatorView = emitter.authenticator.view as CustomPasscodeAuthenticatorView
        passcodeAuthenticatorView.delegate = emitter.delegate
    }
}
