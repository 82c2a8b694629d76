/*
 * Defines the contract a payments journey uses to create, validate, update and read back payment
 * orders, with each outcome reported as a sealed result type. Only createPaymentOrder must be
 * implemented. The other three methods default to throwing NotImplementedError, so they may be
 * called only on an implementation that overrides them. A ConfirmationPending outcome carries an
 * order id of the kind that updatePaymentOrder and getConfirmedPaymentOrder take.
 */
package com.galdalor.android.retail.journey.payments

import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse

import dev.drewhamilton.extracare.DataApi

interface PaymentUseCase {

    suspend fun createPaymentOrder(paymentOrder: PaymentOrder): CreatePaymentOrderResult

    /**
     * Validation returns the creation result type, so callers can handle both calls with the same
     * when branches.
     */
    suspend fun validatePaymentOrder(paymentOrder: PaymentOrder): CreatePaymentOrderResult {
        throw NotImplementedError("The method 'PaymentUseCase.validatePaymentOrder(PaymentOrder)' is not implemented.")
    }

    suspend fun updatePaymentOrder(paymentOrderId: String, paymentOrder: PaymentOrder): ConfirmPaymentOrderResult {
        throw NotImplementedError("The method 'PaymentUseCase.updatePaymentOrder(String, PaymentOrder)' is not implemented.")
    }

    suspend fun getConfirmedPaymentOrder(paymentOrderId: String): ConfirmPaymentOrderResult {
        throw NotImplementedError("The method 'PaymentUseCase.getConfirmedPaymentOrder(String)' is not implemented.")
    }

    /**
     * A when over this type must handle all eight cases: success, bad request, two declines,
     * pending, unauthorized, no internet and server error.
     */
    sealed class CreatePaymentOrderResult {
        @DataApi
        class Success(val paymentOrderResponse: PaymentOrderResponse) : CreatePaymentOrderResult()

        @DataApi
        class BadRequestError(val cause: Throwable?) : CreatePaymentOrderResult()

        object UserDeclined : CreatePaymentOrderResult()
        object SystemDeclined : CreatePaymentOrderResult()

        @DataApi
        class ConfirmationPending(val paymentOrderId: String) : CreatePaymentOrderResult()

        object Unauthorized : CreatePaymentOrderResult()
        object NoInternetError : CreatePaymentOrderResult()
        @DataApi
        class ServerError(val errorMessage: String?) : CreatePaymentOrderResult()
    }

    /**
     * Confirmation outcomes are a narrower set of four, with no decline, bad request or
     * authorization cases.
     */
    sealed class ConfirmPaymentOrderResult {
        @DataApi
        class Confirmed(val paymentOrderResponse: PaymentOrderResponse) : ConfirmPaymentOrderResult()

        @DataApi
        class ConfirmationPending(val paymentOrderId: String) : ConfirmPaymentOrderResult()
        @DataApi
        class ServerError(val errorMessage: String?) : ConfirmPaymentOrderResult()
        object NoInternetError : ConfirmPaymentOrderResult()
    }
}
