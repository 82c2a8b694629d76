@file:JvmName("TransactionCheckImagesItemKt")

package com.galdalor.android.client.transactionclient2.model

/**
 *
 * @param [block] Builder pattern in Kotlin
 */
public inline fun buildTransactionCheckImagesItem(block: TransactionCheckImagesItem.Builder.() ->
    Unit): TransactionCheckImagesItem = TransactionCheckImagesItem.Builder().apply(block).build()
