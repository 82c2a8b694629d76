package com.galdalor.android.client.paymentorderclient2.model

/**
 * Builds a [CounterpartyAccount] by applying [initializer] to a new builder.
 */
public fun buildCounterpartyAccount(initializer: CounterpartyAccount.Builder.() -> Unit) : CounterpartyAccount {
  val builder = CounterpartyAccount.Builder()
  // Required fields are only checked in build(), after the initializer has run.
  initializer(builder)
  return builder.build()
}
