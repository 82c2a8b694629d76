package com.galdalor.android.identity.journey.authentication.terms_and_conditions

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorContract
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorView
import com.galdalor.android.utils.net.response.Response

/**
 * A custom implementation of [BBTermsAndConditionsAuthenticatorView] that
 * acts as a wrapper around a delegate view of type
 * [BBTermsAndConditionsAuthenticatorView].
 *
 * @property delegate The delegate view that receives the forwarded
 *                    terms and conditions calls.
 */

class CustomTermsAndConditionsAuthenticatorView(context: Context) :
    BBTermsAndConditionsAuthenticatorView<BBTermsAndConditionsAuthenticatorContract> {
    /**
     * Target for forwarded calls. While it is null, display, completion and failure events are
     * dropped rather than queued.
     */
    var delegate: BBTermsAndConditionsAuthenticatorView<BBTermsAndConditionsAuthenticatorContract>? = null

    /**
     * Stays null until init runs. After that it holds whatever contract was passed in, which may
     * itself be null.
     */
    var contract: BBTermsAndConditionsAuthenticatorContract? = null

    override fun init(
        contract: BBTermsAndConditionsAuthenticatorContract?,
        parent: ViewGroup?
    ) {
        // Only stores the contract. The parent group is ignored, so this view adds nothing to the
        // layout.
        this.contract = contract
    }

    override fun displayTermsAndConditionHtml(termsAndConditionsText: String) {
        delegate?.displayTermsAndConditionHtml(termsAndConditionsText)
    }

    override fun onAuthenticatorCompleted() {
        delegate?.onAuthenticatorCompleted()
    }

    override fun onAuthenticatorFailed(response: Response) {
        delegate?.onAuthenticatorFailed(response)
    }
}
