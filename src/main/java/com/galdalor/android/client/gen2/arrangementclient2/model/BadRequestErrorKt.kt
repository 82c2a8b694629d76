/*
 * Builds a BadRequestError by applying the initializer to a new Builder, whose build throws if
 * either field stays unset.
 */
@file:JvmName("BadRequestErrorKt")

package com.galdalor.android.client.gen2.arrangementclient2.model

@Suppress("DuplicatedCode")
public inline fun BadRequestError(initializer: BadRequestError.Builder.() -> Unit): BadRequestError {
    val builder = BadRequestError.Builder()
    builder.initializer()
    return builder.build()
}
