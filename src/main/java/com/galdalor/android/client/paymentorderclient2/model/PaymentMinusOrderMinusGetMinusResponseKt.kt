package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * This overloads build by parameter type. Each call starts from a new Builder.
 */
fun build(initializer: SingleArgBlock<PaymentMinusOrderMinusGetMinusResponse.Builder>):
        PaymentMinusOrderMinusGetMinusResponse {
    val builder = PaymentMinusOrderMinusGetMinusResponse.Builder()
    initializer.invoke(builder)
    return builder.build()
}
