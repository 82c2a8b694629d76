/*
 * Builds a ForbiddenError by running the given block against a fresh Builder.
 */
package com.galdalor.android.client.paymentorderclient2.model

public inline fun ForbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError =
    ForbiddenError.Builder().apply(initializer).build()
