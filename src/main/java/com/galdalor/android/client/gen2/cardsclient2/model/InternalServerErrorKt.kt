@file:JvmName("InternalServerErrorKt")

package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * Builds an [InternalServerError] by applying [initializer] to a new builder.
 */
public inline fun buildInternalServerError(initializer: InternalServerError.Builder.() -> Unit):
    InternalServerError {
  // The initializer runs on a fresh builder before build(), so anything build() requires must be
  // set inside it.
  return InternalServerError.Builder().apply(initializer).build()
}
