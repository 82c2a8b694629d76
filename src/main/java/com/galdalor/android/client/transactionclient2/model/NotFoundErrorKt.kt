/*
 * Builds a NotFoundError by running the given block on a new Builder.
 */
@file:JvmName("NotFoundErrorKt")

package com.galdalor.android.client.transactionclient2.model

public inline fun buildNotFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError {
  return NotFoundError.Builder().apply(initializer).build()
}
