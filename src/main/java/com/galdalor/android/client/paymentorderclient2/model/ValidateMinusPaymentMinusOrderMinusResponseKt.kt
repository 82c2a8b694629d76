package com.galdalor.android.client.paymentorderclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs initializer on a fresh Builder, then returns build() of that builder.
 */
public inline fun buildResponse(initializer: SingleArgBlock<ValidateMinusPaymentMinusOrderMinusResponse.Builder>):
    ValidateMinusPaymentMinusOrderMinusResponse {
    val builder = ValidateMinusPaymentMinusOrderMinusResponse.Builder()
    initializer.invoke(builder)
    return builder.build()
}
