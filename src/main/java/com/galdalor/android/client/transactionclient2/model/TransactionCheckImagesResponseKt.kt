@file:JvmName("TransactionCheckImagesResponseKt")

package com.galdalor.android.client.transactionclient2.model

/**
 *
 * @param [block] Builder pattern in Kotlin
 */
public inline fun buildTransactionCheckImagesResponse(block: TransactionCheckImagesResponse.Builder.() ->
    Unit): TransactionCheckImagesResponse = TransactionCheckImagesResponse.Builder().apply(block)
    .build()
