/*
 * Builds a PaymentOrderPut by running the given block on a fresh Builder.
 */
@file:JvmName("PaymentOrderPutKt")

package com.galdalor.android.client.paymentorderclient2.model

public fun paymentOrderPut(initializer: PaymentOrderPut.Builder.() -> Unit): PaymentOrderPut =
    PaymentOrderPut.Builder().apply(initializer).build()
