package com.galdalor.android.identity

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto

/**
 * Outcome of PaymentToAuthorizeRepositoryImpl.authorizePayment, as the payment authorization
 * screen reads it.
 */
sealed class ProcessPaymentResult

/** The payment was processed; response is the returned payment, null when the body did not parse. */
class ProcessPaymentSuccess(val response: PaymentToAuthorizeDto?) : ProcessPaymentResult()

/** 401: nothing to show, the screen keeps its state. */
object NothingValue : ProcessPaymentResult()

/** 404: the payment no longer exists. */
object PaymentNotFound : ProcessPaymentResult()

/** Any other failure. */
object PaymentAuthorizationFailed : ProcessPaymentResult()

/** 409: the payment changed; errorDetail is the payment from the error body, if it parsed. */
class ProcessPaymentConflict(val errorDetail: PaymentToAuthorizeDto?) : ProcessPaymentResult()
