/*
 * Tears down terms-and-conditions rendering when called as a no-argument callback: it detaches the
 * delegate from the authenticator's custom view, then destroys the emitter's renderer.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.CustomTermsAndConditionsAuthenticatorView
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter

class DestroyRenderersAction(
    private val emitter: TermsAndConditionsViewEventEmitter
) : () -> Unit {
    override fun invoke() {
        (emitter.authenticator.view as CustomTermsAndConditionsAuthenticatorView).delegate =
            null
        emitter.bbRenderer.destroy()
    }
}
