/*
 * Builds a NotFoundError from a Builder lambda; build() throws a NullPointerException if message
 * or key is left null.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

inline fun NotFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError{
    return NotFoundError.Builder()
        .apply { initializer() }
        .build()
}
