package com.galdalor.android.client.gen2.transactionsclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * build() throws NullPointerException if the initializer leaves id null.
 */
public inline fun TransactionLocation(initializer: SingleArgBlock<TransactionLocation.Builder>):
    TransactionLocation {
  val builder_ = TransactionLocation.Builder()
  initializer(builder_)
  return builder_.build()
}
