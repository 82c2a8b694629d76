/*
 * Builds a PaymentMinusOrderMinusGetMinusResponse by running the given initializer on a new
 * Builder and returning that builder's build() result.
 */
package com.galdalor.android.client.paymentorderclient2.model


fun build(initializer: PaymentMinusOrderMinusGetMinusResponse.Builder.() -> Unit):
        PaymentMinusOrderMinusGetMinusResponse {
    val builder = PaymentMinusOrderMinusGetMinusResponse.Builder()
    initializer.invoke(builder)
    return builder.build()
}
