/*
 * Creates a TransactionListRequest by applying the initializer lambda to a new Builder, then
 * calling build().
 */
package com.galdalor.android.client.gen2.transactionsclient2.model


public inline fun TransactionListRequest(initializer: TransactionListRequest.Builder.() -> Unit):
    TransactionListRequest {
  val builder_ = TransactionListRequest.Builder()
  initializer(builder_)
  return builder_.build()
}
