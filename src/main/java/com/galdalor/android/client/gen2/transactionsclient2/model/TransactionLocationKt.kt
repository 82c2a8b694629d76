/*
 * Builds a TransactionLocation from a Builder lambda; build() throws NullPointerException unless
 * id is set.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model


public inline fun TransactionLocation(initializer: TransactionLocation.Builder.() -> Unit):
    TransactionLocation {
  val builder_ = TransactionLocation.Builder()
  initializer(builder_)
  return builder_.build()
}
