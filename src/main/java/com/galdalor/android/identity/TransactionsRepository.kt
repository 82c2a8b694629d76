package com.galdalor.android.identity

import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApi
import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApiParams
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.CoroutineDispatcher

class TransactionsRepository @JvmOverloads constructor(
    private val client: TransactionClientApi,
    private val dispatcher: CoroutineDispatcher = GlobalCoroutines.ioScope,
) : AccountsRepository {

    private val transactionMapper = TransactionMapper()

    override suspend fun loadTransactions(id: String): ResultState2 {
        val call = client.N(TransactionClientApiParams.a.b(CheckImagesConfigurator(id)))
        return withDispatcher(dispatcher, FetchCheckImagesContinuation(call, this, null))
    }

    override suspend fun postTransaction(paging: PagingKey): ResultState2 {
        val call = client.O(TransactionClientApiParams.a.c(TransactionsParamsConfigurer(paging)))
        return withDispatcher(dispatcher, ResolveItemSuspend(this, paging, call, null))
    }

    override suspend fun searchTransactions(
        pageNumber: Int,
        pageSize: Int,
        sortOrder: String,
        sortBy: String,
        query: State?,
    ): ResultState {
        val call = client.O(
            TransactionClientApiParams.a.c(
                TransactionsQueryConfigurator(
                    pageNumber,
                    pageSize,
                    sortOrder,
                    sortBy,
                    query,
                ),
            ),
        )
        return withDispatcher(dispatcher, PendingResultCollector(this, pageNumber, call, null))
    }

    /**
     * A null result, or any ApiResult other than Success or Error, becomes FetchError with a fresh
     * Response.
     */
    private fun mapResult(
        pageNumber: Int?,
        result: ApiResult<List<TransactionItem>>?,
    ): ResultState2 = when (result) {
        is ApiResult.Success -> {
            // An empty first page becomes EmptyLists without running the mapper.
            if (pageNumber == 0 && result.dataValue.isEmpty()) {
                ResultState2.EmptyLists
            } else {
                val map = result.dataValue.map(transactionMapper::mapTransaction)
                // An empty later page also becomes EmptyLists, so FetchSuccess always holds at
                // least one item.
                if (map.isEmpty()) ResultState2.EmptyLists else FetchSuccess(map)
            }
        }

        is ApiResult.Error -> FetchError(result.errorResponseValue)
        else -> FetchError(Response())
    }
}
