/*
 * Runs the given block on a fresh InitiateMinusPaymentMinusOrderMinusWithMinusId.Builder, then
 * returns whatever that builder's build produces.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun initiatePaymentOrderWithId(
    crossinline initializer: InitiateMinusPaymentMinusOrderMinusWithMinusId.Builder.() -> Unit
): InitiateMinusPaymentMinusOrderMinusWithMinusId =
    InitiateMinusPaymentMinusOrderMinusWithMinusId.Builder().apply(initializer).build()
