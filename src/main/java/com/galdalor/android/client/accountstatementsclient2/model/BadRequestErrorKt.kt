/*
 * Builds a BadRequestError by running a lambda on a fresh Builder, and the lambda must set message
 * or build throws.
 */
@file:JvmName("BadRequestErrorKt")

package com.galdalor.android.client.accountstatementsclient2.model

fun buildBadRequestError(initializer: BadRequestError.Builder.() -> kotlin.Unit): BadRequestError {
    val builder = BadRequestError.Builder()
    builder.initializer()
    return builder.build()
}
