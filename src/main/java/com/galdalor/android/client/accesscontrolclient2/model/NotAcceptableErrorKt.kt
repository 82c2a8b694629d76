@file:JvmName("NotAcceptableErrorKt")

package com.galdalor.android.client.accesscontrolclient2.model

/**
 * A builder for [NotAcceptableError]
 */
public inline fun createNotAcceptableError(initializer: NotAcceptableError.Builder.() -> Unit): NotAcceptableError =
    NotAcceptableError.Builder().apply(initializer).build()
