/*
 * Applies the block to a new TransactionItem.Builder and returns build().
 */
@file:JvmName("TransactionItemKt")

package com.galdalor.android.client.transactionclient2.model

inline fun transactionItem(initializer: TransactionItem.Builder.() -> Unit) = TransactionItem.Builder().apply(initializer).build()
