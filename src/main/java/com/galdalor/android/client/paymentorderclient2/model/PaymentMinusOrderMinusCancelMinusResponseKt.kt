/*
 * Builds a PaymentMinusOrderMinusCancelMinusResponse by running the given initializer on a new
 * Builder and returning that builder's build() result.
 */
package com.galdalor.android.client.paymentorderclient2.model


fun build(initializer: PaymentMinusOrderMinusCancelMinusResponse.Builder.() -> Unit):
        PaymentMinusOrderMinusCancelMinusResponse {
    val builder = PaymentMinusOrderMinusCancelMinusResponse.Builder()
    initializer.invoke(builder)
    return builder.build()
}
