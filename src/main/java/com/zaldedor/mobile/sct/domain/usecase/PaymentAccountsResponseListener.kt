/*
 * Turns a callback-style account list response into the result of a suspended coroutine. Each
 * callback resumes the stored continuation with a CallResult. Server errors pass through
 * unchanged. A success payload whose runtime class is not a List is turned into an Error instead.
 */
package com.zaldedor.mobile.sct.domain.usecase

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PaymentAccountsResponseListener(private val continuation: Continuation<CallResult<Any>>) :
    ResponseListener<Any> {
    override fun onError(errorResponse: Response) {
        continuation.resume(CallResult.Error(errorResponse))
    }

    override fun onSuccess(payload: Any) {
        // The check uses the payload's runtime class, so any List implementation such as ArrayList
        // passes. A Set or a single object instead yields a GENERAL_TARGETING_ERROR response whose
        // message names the expected and actual classes.
        if (List::class.java.isAssignableFrom(payload::class.java)) {
            continuation.resume(CallResult.Success(payload))
        } else {
            val errorResponse = Response()
            errorResponse.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
            errorResponse.errorMessage = "Expected ${List::class.java} but got ${payload::class.java}"
            continuation.resume(CallResult.Error(errorResponse))
        }
    }
}
