/*
 * Applies the lambda to a fresh Builder and returns its build() result; hidden from Java callers.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

@JvmSynthetic
public inline fun buildTransactionsClientPatchRequestBody(initializer:
    TransactionsClientPatchRequestBody.Builder.() -> Unit): TransactionsClientPatchRequestBody =
    TransactionsClientPatchRequestBody.Builder().apply(initializer).build()
