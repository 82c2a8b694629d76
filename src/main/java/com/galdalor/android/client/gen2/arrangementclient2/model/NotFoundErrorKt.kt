/*
 * Offers DSL-style construction, where the lambda sets fields on a fresh Builder and build then
 * checks them and returns the NotFoundError.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * Returns a new [NotFoundError].
 */
public inline fun notFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError {
    val builder = NotFoundError.Builder()
    builder.initializer()
    return builder.build()
}
