package com.galdalor.android.identity

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto

/**
 * The payment to authorize was found; it carries the payment for the authorization screen.
 */
class PaymentSuccessState(val payment: PaymentToAuthorizeDto) : PaymentAuthorizationService.AuthorizationState()
