/*
 * Passes each authenticator event (completion, failure or input prompt) on to an optional delegate
 * view, and keeps the contract handed to init.
 */
package com.galdalor.android.identity.journey.authentication.input_required

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorContract
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorView
import com.galdalor.android.utils.net.response.Response

class CustomInputRequiredAuthenticatorView(context: Context) :
    BBInputRequiredAuthenticatorView<BBInputRequiredAuthenticatorContract> {

    /**
     * While null, events are dropped; it is public and mutable, so the receiving view can be
     * swapped or detached between events.
     */
    var delegate: BBInputRequiredAuthenticatorView<BBInputRequiredAuthenticatorContract>? = null

    var contract: BBInputRequiredAuthenticatorContract? = null

    /**
     * Only stores the contract; the view group is ignored.
     */
    override fun init(contract: BBInputRequiredAuthenticatorContract?, group: ViewGroup?) {
        this.contract = contract
    }

    override fun onAuthenticatorCompleted() {
        delegate?.onAuthenticatorCompleted()
    }

    override fun onAuthenticatorFailed(response: Response) {
        delegate?.onAuthenticatorFailed(response)
    }

    override fun promptUserForInput(inputs: MutableList<String>) {
        delegate?.promptUserForInput(inputs)
    }
}
