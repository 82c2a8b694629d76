/*
 * Runs the block on a new Builder and returns build(), which requires version to be set.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun buildPaymentOrderCancelPostRequest(initializer: PaymentOrderCancelPostRequest.Builder.() -> Unit): PaymentOrderCancelPostRequest = PaymentOrderCancelPostRequest.Builder().apply(initializer).build()
