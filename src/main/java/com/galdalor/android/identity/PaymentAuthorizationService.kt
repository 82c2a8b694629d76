package com.galdalor.android.identity

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto

interface PaymentAuthorizationService {
	/**
	 * Sealed with three singleton states, so a when over AuthorizationState needs no else branch.
	 */
	sealed class AuthorizationState {
		object Approved: AuthorizationState()
		object Pending2: AuthorizationState()
		object Declined: AuthorizationState()
	}
	/**
	 * Called with no argument, param is null.
	 */
	suspend fun requestPaymentToAuthorize(param: String? = null): Any?
	suspend fun authorizePayment(paymentToAuthorizeDto: PaymentToAuthorizeDto, boolean: Boolean): Any?
}
