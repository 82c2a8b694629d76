/*
 * Adapts the callback ResponseListener for list requests to a suspended coroutine, resuming the
 * continuation once per callback. A success payload of any List type becomes CallResult.Success.
 * Any other type becomes CallResult.Error with GENERAL_TARGETING_ERROR and a message naming both
 * classes, and onError passes the Response through.
 */
package com.galdalor.android.retail.journey.accountstatements.gen_accountstatements_client_2

import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ListResponseListener(private val continuation: Continuation<CallResult<*>>) :
    ResponseListener {

    override fun onSuccess(payload: Any) {
        // Only the outer type is checked, so an empty list or a list of any element type passes.
        if (List::class.java.isAssignableFrom(payload.javaClass)) {
            val result = CallResult.Success(payload)
            continuation.resume(result)
        } else {
            val response = Response()
            response.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
            response.errorMessage = "Expected ${List::class.java} but got ${payload.javaClass}"

            val error = CallResult.Error(response)
            continuation.resume(error)
        }
    }

    override fun onError(errorResponse: Response) {
        val error = CallResult.Error(errorResponse)
        continuation.resume(error)
    }
}
