/*
 * Builds a Limits by applying the initializer to a fresh Builder and then calling build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model


public fun buildLimits(initializer: Limits.Builder.() -> Unit) : Limits {
  val builder = Limits.Builder()
  initializer.invoke(builder)
  return builder.build()
}
