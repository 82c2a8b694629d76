/*
 * Turns any payment to authorize into one fixed placeholder string, whatever it contains.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto

internal object FallbackPaymentProvider : Function1<PaymentToAuthorizeDto, String> {
    override fun invoke(it: PaymentToAuthorizeDto) = "Lorem Ipsum"
}
