package com.galdalor.android.client.arrangementclient2.model

/**
 * Configures the details for the [DebitCard] using the [DebitCard.Builder]
 */
public fun buildDebitCard(initializer: DebitCard.Builder.() -> Unit): DebitCard {
  // Each call applies the initializer to a fresh Builder, so no values carry over between calls.
  return DebitCard.Builder().apply(initializer).build()
}
