/*
 * Bridges a callback-style ResponseListener into a coroutine: each callback resumes the wrapped
 * continuation once with a CallResult, so the suspended caller receives either the payload or an
 * error Response. It is built inside suspendCoroutine and handed to a call's enqueue.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CallResultContinuation<T : Any>(
        private val continuation: Continuation<CallResult<T>>
) : ResponseListener<T> {
    override fun onError(errorResponse: Response) {
        val callResult = CallResult.Error<T>(
                errorResponse
        )
        // Server errors pass through unchanged as the Response given by the client.
        continuation.resume(callResult)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(payload: T) {
        // Only list payloads are passed on; anything else is reported as a targeting error.
        if (List::class.java.isAssignableFrom(payload::class.java)) {
            val callResult = CallResult.Success<T>(
                    payload as T
            )
            continuation.resume(callResult)
        } else {
            // A fresh Response carries the targeting error code and a message naming both classes,
            // so callers handle it like a server error.
            val serverResponse = Response()
            serverResponse.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
            serverResponse.errorMessage = "Expected ${List::class.java} but got ${payload::class.java}"
            val callResult = CallResult.Error<T>(
                    serverResponse
            )
            continuation.resume(callResult)
        }
    }
}
