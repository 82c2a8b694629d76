/*
 * Offers a helper that configures a new TransactionItem.Builder and builds it.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

public inline fun buildTransactionItem(initializer: TransactionItem.Builder.() -> Unit):
    TransactionItem =
    TransactionItem.Builder().apply(initializer).build()
