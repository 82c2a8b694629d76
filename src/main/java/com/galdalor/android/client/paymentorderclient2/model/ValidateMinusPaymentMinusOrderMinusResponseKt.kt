/*
 * Offers a builder-style entry point that creates a Builder, runs the given block on it, and
 * returns build().
 */
package com.galdalor.android.client.paymentorderclient2.model


public inline fun buildResponse(initializer: ValidateMinusPaymentMinusOrderMinusResponse.Builder.() -> Unit):
    ValidateMinusPaymentMinusOrderMinusResponse {
    val builder = ValidateMinusPaymentMinusOrderMinusResponse.Builder()
    initializer.invoke(builder)
    return builder.build()
}
