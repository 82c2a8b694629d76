/*
 * Runs initializer on a new CustomProductKind.Builder and returns the built result.
 */
package com.galdalor.android.client.arrangementclient2.model

public inline fun buildCustomProductKind(
  initializer: CustomProductKind.Builder.() -> Unit
): CustomProductKind {
  val builder = CustomProductKind.Builder()
  return builder.apply(initializer).build()
}
