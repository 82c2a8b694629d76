/*
 * Builds a PaymentOrderProgressStatusGet by running the given block on a fresh Builder and then
 * calling build().
 */
@file:JvmName("PaymentOrderProgressStatusGetKt")

package com.galdalor.android.client.paymentorderclient2.model


public fun buildPaymentOrderProgressStatusGet(initializer: PaymentOrderProgressStatusGet.Builder.() -> Unit):
        PaymentOrderProgressStatusGet {
    val builder = PaymentOrderProgressStatusGet.Builder()
    initializer.invoke(builder)
    return builder.build()
}
