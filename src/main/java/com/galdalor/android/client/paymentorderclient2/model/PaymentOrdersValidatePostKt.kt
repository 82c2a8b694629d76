@file:JvmName("PaymentOrdersValidatePostKt")

package com.galdalor.android.client.paymentorderclient2.model

/**
 * Builds a [PaymentOrdersValidatePost] by applying [initializer] to a fresh builder.
 */
public fun create(
    initializer: PaymentOrdersValidatePost.Builder.() -> Unit,
): PaymentOrdersValidatePost {
    // A fresh builder per call means separate calls never share state.
    val builder = PaymentOrdersValidatePost.Builder()
    builder.initializer()
    return builder.build()
}
