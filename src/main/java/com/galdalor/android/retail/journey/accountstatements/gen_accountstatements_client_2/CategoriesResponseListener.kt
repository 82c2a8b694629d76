/*
 * Adapts the callback ResponseListener for the categories request to a suspended coroutine,
 * resuming the given continuation once per callback. A success payload that is an
 * AccountStatementsCategoriesResponse or a subclass of it becomes CallResult.Success. Any other
 * payload type becomes CallResult.Error carrying GENERAL_TARGETING_ERROR and a message naming both
 * classes, and onError passes the error Response through.
 */
package com.galdalor.android.retail.journey.accountstatements.gen_accountstatements_client_2

import com.galdalor.android.client.accountstatementsclient2.model.AccountStatementsCategoriesResponse
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CategoriesResponseListener(private val continuation: Continuation<CallResult<*>>) :
    ResponseListener {

    override fun onSuccess(payload: Any) {
        if (AccountStatementsCategoriesResponse::class.java.isAssignableFrom(payload.javaClass)) {
            val result = CallResult.Success(payload)
            continuation.resume(result)
        } else {
            val response = Response()
            response.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
            response.errorMessage = "Expected ${AccountStatementsCategoriesResponse::class.java} but got ${payload.javaClass}"

            val error = CallResult.Error(response)
            continuation.resume(error)
        }
    }

    override fun onError(errorResponse: Response) {
        val error = CallResult.Error(errorResponse)
        continuation.resume(error)
    }
}
