/*
 * Gives Kotlin callers a block syntax for building CustomProductKind through its Builder.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * The block runs with a fresh Builder as receiver, and build() is called once it returns.
 */
public inline fun buildCustomProductKind(initializer: com.galdalor.android.client.gen2.arrangementclient2.model.CustomProductKind.Builder.() -> Unit): com.galdalor.android.client.gen2.arrangementclient2.model.CustomProductKind {
  val customProductKind = com.galdalor.android.client.gen2.arrangementclient2.model.CustomProductKind.Builder()
  customProductKind.apply(initializer)
  return customProductKind.build()
}
