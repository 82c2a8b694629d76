/*
 * Creates a TransactionLocation by applying the block to a new Builder. The block must set id,
 * because build fails when id is null.
 */
package com.galdalor.android.client.transactionclient2.model

public inline fun transactionLocation(initializer: TransactionLocation.Builder.() -> Unit): TransactionLocation
        = TransactionLocation.Builder().apply(initializer).build()
