@file:JvmName("PaymentOrderProgressStatusGetKt")

package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs the initializer on a fresh Builder. Any exception from build(), such as a missing required
 * field, reaches the caller.
 */
public fun buildPaymentOrderProgressStatusGet(initializer: SingleArgBlock<PaymentOrderProgressStatusGet.Builder>):
        PaymentOrderProgressStatusGet {
    val builder = PaymentOrderProgressStatusGet.Builder()
    initializer.invoke(builder)
    return builder.build()
}
