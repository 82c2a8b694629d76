/*
 * Lets callers build a BadRequestError by setting Builder fields inside a lambda.
 */
@file:JvmName("BadRequestErrorKt")

package com.galdalor.android.client.gen2.transactionsclient2.model

inline fun BadRequestError(initializer: BadRequestError.Builder.() -> Unit) = BadRequestError.Builder().apply(initializer).build()
