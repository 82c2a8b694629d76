package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.update_password.CustomUpdatePasswordAuthenticatorView
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter

/**
 * The authenticator's view hook: points the freshly built custom view at the emitter's callback,
 * so the view's events reach the emitter's listeners (stop() clears the delegate again).
 */
class UpdatePasswordViewInitializer(
    private val emitter: UpdatePasswordEventEmitter,
) : (Any?) -> Any? {

    override fun invoke(view: Any?): Any? {
        (view as? CustomUpdatePasswordAuthenticatorView)?.delegate = emitter.rendererViewCallback
        return Unit
    }
}
