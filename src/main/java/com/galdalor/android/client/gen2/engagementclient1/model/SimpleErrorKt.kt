/*
 * Applies the initializer to a new SimpleError.Builder and returns the built result.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

public inline fun buildSimpleError(initializer: SimpleError.Builder.() -> Unit): SimpleError {
  val builder = SimpleError.Builder()
  builder.apply(initializer)
  return builder.build()
}
