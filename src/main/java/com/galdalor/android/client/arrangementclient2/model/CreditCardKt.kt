package com.galdalor.android.client.arrangementclient2.model

/**
 * Creates a [CreditCard] by applying [initializer] to a fresh [CreditCard.Builder].
 */
public fun buildCreditCard(initializer: CreditCard.Builder.() -> Unit): CreditCard {
  // A new Builder on each call, so no state carries over between built cards.
  val builder = CreditCard.Builder()
  builder.initializer()
  return builder.build()
}
