@file:JvmName("NotFoundErrorKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A builder for [NotFoundError]
 */
public inline fun createNotFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError =
    NotFoundError.Builder().apply(initializer).build()
