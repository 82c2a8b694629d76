/*
 * Builds a PaymentOrdersValidatePostResponse by running the given block on a fresh Builder and
 * then calling build.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun PaymentOrdersValidatePostResponse(crossinline
    initializer: PaymentOrdersValidatePostResponse.Builder.() -> Unit):
    PaymentOrdersValidatePostResponse {
    val b = PaymentOrdersValidatePostResponse.Builder()
    b.initializer()
    return b.build()
}
