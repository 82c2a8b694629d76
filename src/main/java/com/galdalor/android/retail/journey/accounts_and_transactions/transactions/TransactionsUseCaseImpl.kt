/*
 * Loads a page of transactions by building a search call on the client, suspending until its
 * callback fires through CallResultContinuation, and then mapping the outcome to a CallState with
 * Mapper.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions

import com.galdalor.android.client.transactionclient2.api.TransactionClientApi
import com.galdalor.android.client.transactionclient2.model.TransactionItem as DbsTransactionItem
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionItem
import com.galdalor.android.utils.net.response.Response

import kotlin.coroutines.suspendCoroutine

class TransactionsUseCaseImpl(
        private val client: TransactionClientApi
) : TransactionsUseCase {
    private val mapper = Mapper()

    override suspend fun fetchTransactions(
            page: Int,
            pageSize: Int,
            arrangementId: String,
            query: String
    ): CallState<List<TransactionItem>> {
        // Results are sorted by bookingDate. page is sent as from and pageSize as size; an empty
        // query searches nothing.
        val call = client.searchTransactions(
            orderBy = "bookingDate",
            arrangementId = arrangementId,
            size = pageSize,
            from = page,
            query = query.ifEmpty { null }
        )

        // suspendCoroutine resumes once the enqueued call reports back, and the coroutine stays
        // suspended until then.
        val result = suspendCoroutine<CallResult<List<DbsTransactionItem>>> { continuation ->
            call.enqueue(CallResultContinuation(continuation))
        }
        return if (result is CallResult.Success) {
            // Empty is only reported for the first page. An empty later page, such as page 3,
            // comes back as Success with an empty list, marking the end of results.
            if (page == 0 && result.data.isEmpty()) {
                CallState.Empty
            } else {
                CallState.Success(result.data.map(mapper::toTransactionItem))
            }
        } else if (result is CallResult.Error) {
            CallState.Error(result.errorResponse)
        } else {
            // Any other CallResult becomes an error with a blank Response.
            CallState.Error(Response())
        }
    }
}
