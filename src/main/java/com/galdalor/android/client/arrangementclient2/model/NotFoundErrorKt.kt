/*
 * Builds a NotFoundError by running initializer on a new Builder; unset fields make build throw.
 */
@file:JvmName("NotFoundErrorKt")

package com.galdalor.android.client.arrangementclient2.model

public inline fun notFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError {
    return NotFoundError.Builder()
        .apply(initializer)
        .build()
}
