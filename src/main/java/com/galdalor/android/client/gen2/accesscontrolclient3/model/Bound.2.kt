package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Builds a new [Bound].
 * @return The newly created [Bound].
 * @see Bound
 */
public inline fun buildBound(initializer: Bound.Builder.() -> Unit): Bound {
  // Runs the initializer on a fresh builder, then builds once it returns.
  return Bound.Builder().apply(initializer).build()
}
