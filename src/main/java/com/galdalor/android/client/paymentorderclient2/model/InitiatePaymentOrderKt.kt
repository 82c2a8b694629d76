/*
 * Runs the block on a fresh InitiatePaymentOrder.Builder and builds it, which fails if any
 * required field is still null.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun initiatePaymentOrder(
    crossinline initializer: InitiatePaymentOrder.Builder.() -> Unit
): InitiatePaymentOrder =
    InitiatePaymentOrder.Builder().apply(initializer).build()
