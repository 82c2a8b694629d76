/*
 * Creates a PaymentMinusOrderMinusApprovalMinusRequest by running the initializer on a new Builder
 * and then calling its build method.
 */
@file:JvmName("PaymentMinusOrderMinusApprovalMinusRequestKt")

package com.galdalor.android.client.paymentorderclient2.model


/**
 * DSL Builder for [PaymentMinusOrderMinusApprovalMinusRequest].
 *
 */
fun build(initializer: PaymentMinusOrderMinusApprovalMinusRequest.Builder.() -> Unit): PaymentMinusOrderMinusApprovalMinusRequest {
    return PaymentMinusOrderMinusApprovalMinusRequest.Builder().apply(initializer).build()
}
