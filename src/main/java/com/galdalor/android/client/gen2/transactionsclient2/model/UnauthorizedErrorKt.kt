/*
 * Builds an UnauthorizedError by running the given block on a fresh Builder and then calling
 * build.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

public inline fun UnauthorizedError(initializer: (UnauthorizedError.Builder.() -> Unit)) : UnauthorizedError {
    val builder = UnauthorizedError.Builder()
    builder.initializer()
    return builder.build()
}
