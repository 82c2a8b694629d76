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
            pageToLoad: Int,
            loadSize: Int,
            accountId: String,
            arrangementId: String
    ): CallState<List<TransactionItem>> {
        // Results are sorted by bookingDate. pageToLoad is sent as the from offset and loadSize as
        // the limit.
        val call = client.getTransactions(
            sort = "bookingDate",
            accountId = accountId,
            limit = loadSize,
            arrangementId = arrangementId,
            from = pageToLoad
        )

        // Suspends until the listener resumes. The wait is not cancellable, and a second resume
        // would throw IllegalStateException.
        val result = suspendCoroutine<CallResult<List<DbsTransactionItem>>> { continuation ->
            call.execute(CallResultContinuation(continuation))
        }
        return if (result is CallResult.Success) {
            // A later empty page is still Success with an empty list. This separates having no
            // transactions at all from paging past the end.
            if (pageToLoad == 0 && result.dataValue.isEmpty()) {
                CallState.Empty
            } else {
                CallState.Success(result.dataValue.map(mapper::toTransactionItem))
            }
        } else if (result is CallResult.Error) {
            CallState.Error(result.errorResponseValue)
        } else {
            // Any other CallResult subtype becomes an error carrying a blank Response.
            CallState.Error(Response())
        }
    }
}
