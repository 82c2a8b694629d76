package com.galdalor.android.client.transactionclient2.model

/**
 * Use this function to create a [InternalServerError].
 */
public inline fun internalServerError(initializer: InternalServerError.Builder.() -> Unit):
        InternalServerError {
    // Each call runs the initializer on a new builder before building.
    return InternalServerError.Builder().also(initializer).build()
}
