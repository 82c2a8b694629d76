package com.galdalor.android.identity

import com.galdalor.android.identity.journey.common.data.ResponseData

/**
 * Outcome of an out-of-band authentication: OutOfBandAuthContinuationListener resumes the flow
 * with one of these, and OutOfBandAuthCoroutine shows the matching screen.
 */
sealed class AuthResult {

    /** The authentication with [confirmationId] was approved. */
    class SuccessAuthResult(val confirmationId: String) : AuthResult()

    /** The user declined the authentication with [confirmationId]. */
    class DeclinedAuthResult(val confirmationId: String) : AuthResult()

    /** The authentication failed; [responseData] holds the server response. */
    class ErrorAuthResult(val confirmationId: String?, val responseData: ResponseData) : AuthResult()
}
