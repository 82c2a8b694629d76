/*
 * Builds a BadRequestError by running the initializer on a fresh Builder.
 */
package com.galdalor.android.client.transactionclient2.model

public inline fun buildBadRequestError(initializer: BadRequestError.Builder.() -> Unit):
    BadRequestError = BadRequestError.Builder().apply(initializer).build()
