/*
 * Gives Kotlin callers a builder block that fills NotFoundError.Builder and returns its build
 * result.
 */
@file:JvmName("NotFoundErrorKt")

package com.galdalor.android.client.gen2.engagementclient1.model

inline fun buildNotFoundError(initializer: NotFoundError.Builder.() -> Unit): NotFoundError {
  val builder = NotFoundError.Builder()
  initializer(builder)
  return builder.build()
}
