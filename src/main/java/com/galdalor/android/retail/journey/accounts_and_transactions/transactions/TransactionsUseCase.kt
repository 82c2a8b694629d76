/*
 * Contract for loading one page of an arrangement's transactions, filtered by a search query, as a
 * CallState.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionItem

interface TransactionsUseCase {

    suspend fun fetchTransactions(
        page: Int,
        pageSize: Int,
        arrangementId: String,
        query: String
    ): CallState<List<TransactionItem>>
}
