/*
 * Builds a ForbiddenError by running initializer on a fresh Builder, then calling build.
 */
@file:JvmName("ForbiddenErrorKt")

package com.galdalor.android.client.gen2.engagementclient1.model


public inline fun buildForbiddenError(initializer: ForbiddenError.Builder.() -> Unit):
    ForbiddenError {
  val builder = ForbiddenError.Builder()
  initializer.invoke(builder)
  return builder.build()
}
