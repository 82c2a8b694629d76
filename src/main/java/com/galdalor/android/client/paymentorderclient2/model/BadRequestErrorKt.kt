/*
 * Applies the lambda to a new BadRequestError.Builder and returns build, which needs message set.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun buildBadRequestError(initializer: BadRequestError.Builder.() -> Unit): BadRequestError {
    val builder: BadRequestError.Builder = BadRequestError.Builder()
    initializer(builder)
    return builder.build() 
  }
