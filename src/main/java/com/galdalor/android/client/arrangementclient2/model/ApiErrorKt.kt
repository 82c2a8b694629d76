/*
 * Builds an ApiError by letting the lambda configure a fresh Builder.
 */
@file:JvmName("ApiErrorKt")

package com.galdalor.android.client.arrangementclient2.model

public fun buildApiError(initializer: (ApiError.Builder) -> Unit): ApiError {
  val builder: ApiError.Builder = ApiError.Builder()
  initializer(builder)
  return builder.build()
}
