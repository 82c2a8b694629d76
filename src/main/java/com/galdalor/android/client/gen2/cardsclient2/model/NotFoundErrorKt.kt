/*
 * Applies the block to a new Builder and returns build(), which needs message and key set.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

inline fun buildNotFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError {
    val builder = NotFoundError.Builder()
    builder.initializer()
    return builder.build()
}
