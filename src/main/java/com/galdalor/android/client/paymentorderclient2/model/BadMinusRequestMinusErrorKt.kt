/*
 * Runs the lambda on a fresh Builder and returns build's result, which throws if the lambda left
 * message unset.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun buildBadMinusRequestMinusError(initializer: BadMinusRequestMinusError.Builder.() -> Unit): BadMinusRequestMinusError {
    val builder: BadMinusRequestMinusError.Builder = BadMinusRequestMinusError.Builder()
    initializer(builder)
    return builder.build() 
  }
