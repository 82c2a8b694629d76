/*
 * Builds a TransactionListRequest by applying the given block to a new Builder, then calling
 * build.
 */
package com.galdalor.android.client.transactionclient2.model

inline fun transactionListRequest(initializer: TransactionListRequest.Builder.() -> Unit): TransactionListRequest {
    return TransactionListRequest.Builder()
            .apply(initializer)
            .build()
}
