/*
 * Returns the same placeholder string for every payment; it is ScreenConfig.Builder's default card
 * provider.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto

internal object PlaceholderPaymentProvider : Function1<PaymentToAuthorizeDto, String> {
    override fun invoke(it: PaymentToAuthorizeDto) = "Lorem Ipsum"
}
