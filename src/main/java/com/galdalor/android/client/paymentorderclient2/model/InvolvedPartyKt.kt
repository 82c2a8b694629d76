@file:JvmName("InvolvedPartyKt")

package com.galdalor.android.client.paymentorderclient2.model

/**
 * Builds an [InvolvedParty] by applying [initializer] to a new [InvolvedParty.Builder].
 */
public fun involvedParty(initializer: InvolvedParty.Builder.() -> Unit): InvolvedParty {
  // build throws if the initializer never sets name.
  val builder = InvolvedParty.Builder()
  builder.initializer()
  return builder.build()
}
