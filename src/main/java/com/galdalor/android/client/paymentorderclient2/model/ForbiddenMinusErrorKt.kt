/*
 * Creates a ForbiddenMinusError by applying the initializer block to a new Builder and building
 * it.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun ForbiddenMinusError(initializer: ForbiddenMinusError.Builder.() -> Unit):
    ForbiddenMinusError = ForbiddenMinusError.Builder().apply(initializer).build()
