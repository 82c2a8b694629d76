/*
 * Creates a PaymentOrdersPost by applying a configuring lambda to a fresh Builder, then calling
 * build.
 */
package com.galdalor.android.client.paymentorderclient2.model

/**
 * @see PaymentOrdersPost.Builder
 * @see PaymentOrdersPost.Builder.build
 */
inline fun build(initializer: PaymentOrdersPost.Builder.() -> Unit): PaymentOrdersPost {
    return PaymentOrdersPost.Builder().apply(initializer).build()
}
