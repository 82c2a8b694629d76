/*
 * Turns a payment-order post callback into the result of a suspended coroutine. onError passes the
 * server Response through as CallResult.Error. onSuccess resumes with CallResult.Success only
 * after confirming the payload's runtime type, so callers can cast Success data to
 * PaymentOrdersPostResponse.
 */
package com.zaldedor.mobile.sct.domain.usecase

import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersPostResponse
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PaymentOrderResponseListener(private val continuation: Continuation<CallResult<Any>>) :
    ResponseListener<PaymentOrdersPostResponse> {

    override fun onError(errorResponse: Response) {
        continuation.resume(CallResult.Error(errorResponse))
    }

    override fun onSuccess(payload: PaymentOrdersPostResponse) {
        // The parameter is declared as PaymentOrdersPostResponse, so this holds for that class and
        // its subclasses. The error branch is reached only if an unchecked generic cast delivers
        // some other type at runtime.
        if (PaymentOrdersPostResponse::class.java.isAssignableFrom(payload::class.java)) {
            continuation.resume(CallResult.Success(payload))
        } else {
            val errorResponse = Response()
            errorResponse.responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
            errorResponse.errorMessage =
                "Expected ${PaymentOrdersPostResponse::class.java} but got ${payload::class.java}"
            continuation.resume(
                CallResult.Error(
                    errorResponse
                )
            )
        }
    }
}
