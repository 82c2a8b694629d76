/*
 * Builds a NotFoundError by running the given block on a fresh Builder and then calling build.
 */
@file:JvmName("NotFoundErrorKt")

package com.galdalor.android.client.gen2.accesscontrolclient3.model

public inline fun NotFoundError(action: NotFoundError.Builder.() -> Unit): NotFoundError {
  val builderObject = NotFoundError.Builder()
  builderObject.action()
  return builderObject.build()
}
