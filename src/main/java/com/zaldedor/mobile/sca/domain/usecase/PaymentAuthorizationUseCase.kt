/*
 * Declares a two-step flow: requestPaymentToAuthorize fetches the payment awaiting a decision, and
 * processPaymentAuthorization submits an approve or reject choice for it. Each call answers with a
 * sealed result, so callers branch over a closed set of outcomes.
 */
package com.zaldedor.mobile.sca.domain.usecase

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto

interface PaymentAuthorizationUseCase {

    sealed class RequestPaymentToAuthorizeResult {
        object Unauthorized : RequestPaymentToAuthorizeResult()
        object ServerError : RequestPaymentToAuthorizeResult()
        object NotFound : RequestPaymentToAuthorizeResult()
        class Authorized(val payment: PaymentToAuthorizeDto) : RequestPaymentToAuthorizeResult()
    }

    suspend fun requestPaymentToAuthorize() : RequestPaymentToAuthorizeResult

    sealed class ProcessPaymentAuthorizationResult {
        object Unauthorized : ProcessPaymentAuthorizationResult()
        object ServerError : ProcessPaymentAuthorizationResult()
        object NotFound : ProcessPaymentAuthorizationResult()
        /**
         * Pending and Completed carry a nullable payment, unlike Authorized, so callers must
         * handle null.
         */
        class Pending(val payment: PaymentToAuthorizeDto?) : ProcessPaymentAuthorizationResult()
        class Completed(val payment: PaymentToAuthorizeDto?) : ProcessPaymentAuthorizationResult()
    }

    suspend fun processPaymentAuthorization(payment: PaymentToAuthorizeDto, approve : Boolean) : ProcessPaymentAuthorizationResult

}
