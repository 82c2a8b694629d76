package com.galdalor.android.client.gen2.transactionsclient2.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Runs initializer on a fresh Builder, then returns build().
 */
public inline fun TransactionListRequest(initializer: SingleArgBlock<TransactionListRequest.Builder>):
    TransactionListRequest {
  val builder_ = TransactionListRequest.Builder()
  initializer(builder_)
  return builder_.build()
}
