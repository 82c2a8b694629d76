/*
 * Acts as a forwarding view: init only keeps the contract, and the three authenticator callbacks
 * are passed on to delegateView, which this class never sets itself. Until something else sets it,
 * those callbacks do nothing.
 */
package com.galdalor.android.identity.journey.oob_authentication

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionContract
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionView
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails
import com.galdalor.android.utils.net.response.Response

class CustomOutOfBandAuthSessionView<T : BBOutOfBandAuthSessionContract>(val context: Context) : BBOutOfBandAuthSessionView<T>{

    /**
     * Set by init; none of this class's other methods read it.
     */
    var contract: BBOutOfBandAuthSessionContract? = null
    var delegateView: BBOutOfBandAuthSessionView<BBOutOfBandAuthSessionContract>? = null

    /**
     * insertPoint is ignored, so this view inflates nothing itself.
     */
    override fun init(contract: T, insertPoint: ViewGroup?) {
        this.contract = contract
    }

    override fun onAuthenticatorCompleted() {
        delegateView?.onAuthenticatorCompleted()
    }

    override fun onAuthenticatorFailed(response: Response) {
        delegateView?.onAuthenticatorFailed(response)
    }

    override fun promptUserForDecision(sessionDetails: BBOutOfBandAuthSessionDetails) {
        delegateView?.promptUserForDecision(sessionDetails)
    }
}
