@file:JvmName("PaymentOrderGetResponseKt")

package com.galdalor.android.client.paymentorderclient2.model

/**
 * Returns a new [PaymentOrderGetResponse] built with the given [initializer] function.
 */
inline fun buildPaymentOrderGetResponse(initializer: PaymentOrderGetResponse.Builder.() -> Unit) : PaymentOrderGetResponse {
    // Runs initializer on a fresh Builder and returns the result of build().
    return PaymentOrderGetResponse.Builder().apply(initializer).build()
}
