@file:JvmName("InitiateTransactionKt")

package com.galdalor.android.client.paymentorderclient2.model

/**
 * Builds an [InitiateTransaction] by applying [initializer] to a new [InitiateTransaction.Builder].
 */
public fun initiateTransaction(initializer: InitiateTransaction.Builder.() -> Unit): InitiateTransaction {
  // A fresh builder per call, so no state carries over between calls.
  val builder = InitiateTransaction.Builder()
  builder.initializer()
  return builder.build()
}
