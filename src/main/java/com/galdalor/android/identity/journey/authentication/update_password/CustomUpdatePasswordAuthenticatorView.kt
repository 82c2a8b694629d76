package com.galdalor.android.identity.journey.authentication.update_password

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorContract
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorView
import com.galdalor.android.utils.net.response.Response

// Define the view implementation for CustomUpdatePassword journey.
class CustomUpdatePasswordAuthenticatorView(context: Context) : BBUpdatePasswordAuthenticatorView<BBUpdatePasswordAuthenticatorContract> {
    // The contract which holds the callback methods to the core lean auth engine
    var contract: BBUpdatePasswordAuthenticatorContract? = null

    // The view that receives the forwarded authenticator calls
    var delegate: BBUpdatePasswordAuthenticatorView<BBUpdatePasswordAuthenticatorContract>? = null

    /**
     * Only records the contract; the parent is ignored and nothing is inflated here.
     */
    override fun init(
        contract: BBUpdatePasswordAuthenticatorContract?,
        parent: ViewGroup?
    ) {
        this.contract = contract
    }

    /**
     * These forwards drop events while delegate is null, for example after the emitter's stop()
     * has cleared it.
     */
    override fun onAuthenticatorCompleted() {
        delegate?.onAuthenticatorCompleted()
    }

    override fun onAuthenticatorFailed(response: Response) {
        delegate?.onAuthenticatorFailed(response)
    }

    /**
     * This class does not show the prompt itself; a delegate must be attached for the user to see
     * it.
     */
    override fun promptForNewPassword() {
        delegate?.promptForNewPassword()
    }
}
