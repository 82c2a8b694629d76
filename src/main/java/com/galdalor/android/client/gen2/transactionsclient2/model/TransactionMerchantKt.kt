/*
 * Configures a new TransactionMerchant.Builder with the lambda, then builds it.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

public inline fun buildTransactionMerchant(initializer: TransactionMerchant.Builder.() -> Unit) : TransactionMerchant =
    TransactionMerchant.Builder().apply(initializer).build()
