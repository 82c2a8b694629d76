package com.galdalor.android.client.gen2.transactionsclient2.model

/**
 * @see [InternalServerError]
 */
public fun buildInternalServerError(initializer: InternalServerError.Builder.() -> Unit):
    InternalServerError = InternalServerError.Builder().apply(initializer).build()
