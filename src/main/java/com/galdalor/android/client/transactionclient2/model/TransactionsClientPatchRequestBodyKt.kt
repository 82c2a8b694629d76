/*
 * Builds a TransactionsClientPatchRequestBody by running the initializer on a fresh Builder and
 * then calling its build().
 */
package com.galdalor.android.client.transactionclient2.model

@Suppress("unused")
public inline fun
    buildTransactionsClientPatchRequestBody(initializer: TransactionsClientPatchRequestBody.Builder.() -> Unit):
        TransactionsClientPatchRequestBody {
  var builder = TransactionsClientPatchRequestBody.Builder()
  builder = initializer(builder).let { builder }
  return builder.build()
}
