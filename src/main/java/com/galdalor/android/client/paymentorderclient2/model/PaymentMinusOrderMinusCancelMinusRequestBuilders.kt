/*
 * Creates a PaymentMinusOrderMinusCancelMinusRequest by applying the initializer to a new Builder
 * and calling build, which requires version to be set.
 */
@file:JvmName("PaymentMinusOrderMinusCancelMinusRequestKt")

package com.galdalor.android.client.paymentorderclient2.model


/**
 * DSL Builder for [PaymentMinusOrderMinusCancelMinusRequest].
 *
 */
fun build(initializer: PaymentMinusOrderMinusCancelMinusRequest.Builder.() -> Unit): PaymentMinusOrderMinusCancelMinusRequest {
    return PaymentMinusOrderMinusCancelMinusRequest.Builder().apply(initializer).build()
}
