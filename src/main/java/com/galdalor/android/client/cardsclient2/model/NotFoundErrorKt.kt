/*
 * Builds a NotFoundError by running the initializer on a fresh Builder and then calling build.
 */
@file:JvmName("NotFoundErrorKt")

package com.galdalor.android.client.cardsclient2.model

public fun notFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError =
    NotFoundError.Builder().apply(initializer).build()
