package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * Creates a Builder, applies the initializer lambda to it and returns the built bound.
 */
public fun TransactionalLimitsBound(
  initializer: TransactionalLimitsBound.Builder.() -> Unit,
): TransactionalLimitsBound {
  val builder: TransactionalLimitsBound.Builder = TransactionalLimitsBound.Builder()
  builder.initializer()
  return builder.build()
}
