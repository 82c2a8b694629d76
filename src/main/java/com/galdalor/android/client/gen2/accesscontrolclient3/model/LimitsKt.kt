package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs the initializer on a fresh Builder; fields it leaves unset become null.
 */
public fun buildLimits(initializer: SingleArgBlock<Limits.Builder>) : Limits {
  val builder = Limits.Builder()
  initializer.invoke(builder)
  return builder.build()
}
