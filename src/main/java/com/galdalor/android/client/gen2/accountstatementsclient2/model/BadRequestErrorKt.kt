/*
 * Runs the lambda on a new Builder; build() throws if message or key is unset.
 */
@file:JvmName("BadRequestErrorKt")

package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun buildBadRequestError(initializer: BadRequestError.Builder.() -> Unit): BadRequestError
    = BadRequestError.Builder().apply(initializer).build()
