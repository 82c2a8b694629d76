package com.galdalor.android.client.arrangementclient2.model

/**
 * DSL function for constructing a new [CreditCardProductKinds].
 *
 * @return [CreditCardProductKinds]
 */
public inline fun buildCreditCardProductKinds(initializer: CreditCardProductKinds.Builder.() -> Unit):
      CreditCardProductKinds = CreditCardProductKinds.Builder().apply(initializer).build()
