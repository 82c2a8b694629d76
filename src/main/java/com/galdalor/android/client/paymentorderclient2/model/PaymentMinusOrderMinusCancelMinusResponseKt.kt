package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Each call starts from a new Builder, so nothing carries over between calls.
 */
fun build(initializer: SingleArgBlock<PaymentMinusOrderMinusCancelMinusResponse.Builder>):
        PaymentMinusOrderMinusCancelMinusResponse {
    val builder = PaymentMinusOrderMinusCancelMinusResponse.Builder()
    initializer.invoke(builder)
    return builder.build()
}
