package com.galdalor.android.identity

import com.galdalor.android.identity.journey.oob_authentication.CustomOutOfBandAuthSessionAuthenticator
import com.galdalor.android.identity.journey.oob_authentication.CustomOutOfBandAuthSessionView
import com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionContract
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionView

/**
 * The out-of-band session authenticator's view hook: points the freshly built custom view at the
 * emitter's view and gives the emitter the authenticator as its contract (stopRenderer() clears
 * the delegate again).
 */
class AuthenticatorListener(
    private val authenticator: CustomOutOfBandAuthSessionAuthenticator<*>,
    private val emitter: SessionDetailsViewEventEmitter,
) : (BBOutOfBandAuthSessionView<BBOutOfBandAuthSessionContract>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: BBOutOfBandAuthSessionView<BBOutOfBandAuthSessionContract>) {
        (view as? CustomOutOfBandAuthSessionView<*>)?.delegateView =
            emitter.getAuthenticatorView() as BBOutOfBandAuthSessionView<BBOutOfBandAuthSessionContract>
        emitter.setAuthenticatorContract(authenticator)
    }
}
