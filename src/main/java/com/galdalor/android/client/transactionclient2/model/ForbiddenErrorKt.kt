package com.galdalor.android.client.transactionclient2.model

/**
 * Use this function to create a [ForbiddenError].
 */
public inline fun forbiddenError(initializer: ForbiddenError.Builder.() -> Unit): ForbiddenError {
    // Each call runs the initializer on a new builder, then builds from whatever it set.
    return ForbiddenError.Builder().also(initializer).build()
}
