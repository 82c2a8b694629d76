package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.CustomTermsAndConditionsAuthenticator
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.CustomTermsAndConditionsAuthenticatorView
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter

/**
 * The authenticator's view hook: points the freshly built custom view at the emitter's callback and
 * gives the emitter the authenticator as its contract (stop() clears the delegate again).
 */
class TermsAndConditionsViewInitializer(
    private val authenticator: CustomTermsAndConditionsAuthenticator<*>,
    private val emitter: TermsAndConditionsViewEventEmitter,
) : (Any?) -> Any? {

    override fun invoke(view: Any?): Any? {
        (view as? CustomTermsAndConditionsAuthenticatorView)?.delegate = emitter.rendererViewCallback
        emitter.rendererViewContract = authenticator
        return Unit
    }
}
