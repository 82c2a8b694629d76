/*
 * Routing contract for payment authorization: showing a payment, going to success, closing, and
 * silently checking for payments to authorize.
 */
package com.zaldedor.mobile.sca

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto

interface PaymentAuthorizationRouter {

    fun showPaymentAuthorization(paymentToAuthorize: PaymentToAuthorizeDto)

    fun navigateToSuccess()

    fun close()

    fun onSilentCheckForPaymentsToAuthorize()
}
