/*
 * Submits a payment order and reports the outcome. The journey's PaymentOrder is converted to the
 * client's post model and enqueued. The coroutine then suspends until PaymentOrderResponseListener
 * resumes it. The CallResult is finally mapped to Success, NoInternetError or ServerError.
 */
package com.zaldedor.mobile.sct.domain.usecase

import com.zaldedor.mobile.sct.domain.mapper.mapToPaymentOrderResponse
import com.zaldedor.mobile.sct.domain.mapper.toPaymentOrdersPost
import com.galdalor.android.client.paymentorderclient2.api.PaymentOrdersApi
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersPostResponse
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.retail.journey.payments.PaymentUseCase
import com.galdalor.android.retail.journey.payments.model.PaymentOrder

import kotlin.coroutines.suspendCoroutine

class SctPaymentOrderPaymentUseCase(private val paymentOrdersApi: PaymentOrdersApi) : PaymentUseCase {

    override suspend fun createPaymentOrder(paymentOrder: PaymentOrder): PaymentUseCase.CreatePaymentOrderResult {
        val call = paymentOrdersApi.createPaymentOrder(toPaymentOrdersPost(paymentOrder), "")

        // The explicit type argument is needed because the listener requires a Continuation of
        // CallResult<Any>. The Success cast below holds because the listener only succeeds with a
        // PaymentOrdersPostResponse.
        return when (val result = suspendCoroutine<CallResult<Any>> { continuation ->
            call.enqueue(PaymentOrderResponseListener(continuation))
        }) {
            is CallResult.Success -> {
                (result.data as PaymentOrdersPostResponse).mapToPaymentOrderResponse().let {
                    PaymentUseCase.CreatePaymentOrderResult.Success(it)
                }
            }

            is CallResult.Error -> {
                // A no-internet code is reported separately, so callers can prompt for
                // connectivity instead of showing the server message.
                if (result.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
                    PaymentUseCase.CreatePaymentOrderResult.NoInternetError
                } else {
                    PaymentUseCase.CreatePaymentOrderResult.ServerError(result.errorResponse.errorMessage)
                }
            }

            else -> {
                // This catches any other CallResult subtype so that the when is exhaustive.
                PaymentUseCase.CreatePaymentOrderResult.ServerError("Failed to post payment order.")
            }
        }
    }
}
