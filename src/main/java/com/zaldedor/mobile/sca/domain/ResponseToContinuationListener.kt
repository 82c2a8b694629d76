package com.zaldedor.mobile.sca.domain

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.scaclient.model.response.PaymentToAuthorizeResponse
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Adapts the callback-style ResponseListener to a coroutine Continuation so a suspendCoroutine
 * caller receives one CallResult. Only one callback may arrive per call, because resuming the same
 * continuation twice throws IllegalStateException.
 */
internal class ResponseToContinuationListener(private val continuation: Continuation<CallResult<*>>) : ResponseListener<PaymentToAuthorizeResponse> {

    override fun onError(errorResponse: Response) {
        // The error response is passed through unchanged, keeping its response code for the
        // caller's mapping.
        continuation.resume(CallResult.Error<Any>(errorResponse))
    }

    override fun onSuccess(payload: PaymentToAuthorizeResponse) {
        // A payload of the expected class resumes with Success; any other class is rewrapped as an
        // Error carrying a targeting error code and a message naming both classes.
        if (PaymentToAuthorizeResponse::class.java.isAssignableFrom(payload::class.java)) {
            continuation.resume(CallResult.Success(payload))
        } else {
            continuation.resume(CallResult.Error<Any>(Response().apply {
                responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                errorMessage = "Expected ${PaymentToAuthorizeResponse::class.java} but got ${payload::class.java}"
            }))
        }
    }
}
