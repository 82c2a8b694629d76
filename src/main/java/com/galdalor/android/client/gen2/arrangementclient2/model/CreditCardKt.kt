/*
 * Builds a CreditCard by applying the given lambda to a fresh Builder.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildCreditCard(initializer: CreditCard.Builder.() -> Unit): CreditCard = CreditCard.Builder().apply(initializer).build()
