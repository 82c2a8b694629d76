package com.galdalor.android.client.paymentorderclient2.model

/**
 * Type-safe builder using DSL notation
 *
 * @param [initializer] buildPaymentOrderCancelPostResponse { accepted(true) }
 * @return [PaymentOrderCancelPostResponse]
 */
public inline fun buildPaymentOrderCancelPostResponse(initializer: PaymentOrderCancelPostResponse.Builder.() -> Unit): PaymentOrderCancelPostResponse =
    PaymentOrderCancelPostResponse.Builder().apply(initializer).build()
