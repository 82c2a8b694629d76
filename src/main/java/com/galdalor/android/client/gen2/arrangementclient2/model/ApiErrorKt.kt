/*
 * Creates an ApiError by applying initializer to a new Builder and calling build().
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

@Suppress("UNUSED")
public inline fun buildApiError(initializer: ApiError.Builder.() -> Unit): ApiError =
      ApiError.Builder().apply(initializer).build()
