package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Listener of [com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter]:
 * receives the terms and conditions view events.
 */
interface TermsAndConditionsCallback {

    fun onHtmlLoaded(termsAndConditionsHtml: String)

    fun onCompleted()

    fun onSubmissionFailed(response: Response)
}
