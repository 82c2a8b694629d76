/*
 * Declares suspending calls to fetch a payment awaiting authorization, reported as an
 * AuthorizationState, and to authorize a given PaymentToAuthorizeDto with a boolean flag,
 * returning an untyped result.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto

interface PaymentAuthorizationService {
	/**
	 * Sealed: the singleton states below plus PaymentSuccessState (the payment found to authorize).
	 */
	sealed class AuthorizationState {
		object Approved: AuthorizationState()
		object Pending2: AuthorizationState()
		object Declined: AuthorizationState()
		object Unauthorized: AuthorizationState()
		object Prompt: AuthorizationState()
		object TransientFailure: AuthorizationState()
	}
	/**
	 * The argument defaults to null, so callers may omit it.
	 */
	suspend fun requestPaymentToAuthorize(param: String? = null): AuthorizationState
	suspend fun authorizePayment(paymentToAuthorizeDto: PaymentToAuthorizeDto, boolean: Boolean): Any?
}
