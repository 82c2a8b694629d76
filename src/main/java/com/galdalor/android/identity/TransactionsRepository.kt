/*
 * Fetches transaction lists, single transactions and check images through the transactions client.
 * Each method builds a call with the client's parameter builders, then awaits it inside
 * withContext on the injected dispatcher, which defaults to the shared IO one. List responses go
 * through mapResult. It maps items with one shared TransactionMapper and folds success, empty
 * pages, errors and missing responses into FetchResult values.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApi
import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApiParams
import com.galdalor.android.client.gen2.transactionsclient2.model.TransactionItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TransactionsRepository @JvmOverloads constructor(
    private val client: TransactionClientApi,
    private val dispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope(),
) : AccountsRepository {

    /**
     * One mapper instance, shared by mapResult and getTransactionItem.
     */
    internal val transactionMapper = TransactionMapper()

    /**
     * The call is built on the caller's context; only fetchCheckImages runs on the dispatcher.
     */
    override suspend fun getTransactionCheckImages(cardId: String): Any {
        val call = client.fetchTransactionCheckImages(
            TransactionClientApiParams.buildGetTransactionCheckImages { CheckImagesConfigurator(cardId).configure(this) }
        )
        return withContext(dispatcher) { fetchCheckImages(call) }
    }

    /**
     * Pages through the filters' account as [getTransactions] does; from, size, arrangementId and query must all be
     * set. The search's chosen filters (amount and booking date ranges, credit/debit) go with the request.
     */
    override suspend fun searchTransactionCheckImages(transactionFilters: TransactionFilters): Any? {
        val from = transactionFilters.from
        val size = transactionFilters.size
        val arrangementId = transactionFilters.arrangementId
        val query = transactionFilters.query
        // If any of the four is null, the delegate gets the raw continuation. Its result is
        // returned directly, or this call suspends until the delegate resumes it.
        if (from == null || size == null || arrangementId == null || query == null) {
            // Reports the missing value as the delegate does.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                TransactionImageDelegates.delegateGetTransactionCheckImages(this, transactionFilters, continuation)
            }
        }
        val call = client.fetchTransactions(
            TransactionClientApiParams.buildGetTransactions {
                TransactionsQueryConfigurator(from, size, arrangementId, query, transactionFilters.state).configure(this)
                // The optional filters are assigned after the configurator, inside the same
                // builder.
                amountGreaterThan = transactionFilters.amountGreaterThan
                amountLessThan = transactionFilters.amountLessThan
                bookingDateGreaterThan = transactionFilters.bookingDateGreaterThan
                bookingDateLessThan = transactionFilters.bookingDateLessThan
                creditDebitIndicator = transactionFilters.creditDebitIndicator
            },
        )
        // from is the page number that mapResult checks, so a search with from 0 and no items
        // gives Empty.
        return withContext(dispatcher) { mapResult(from, call.suspendAwait()) }
    }

    /**
     * The transactions endpoint filtered on [transactionId]; the item with that id is mapped.
     */
    override suspend fun getTransactionItem(transactionId: String): com.galdalor.android.identity.TransactionItem {
        val call = client.fetchTransactions(TransactionClientApiParams.buildGetTransactions { id = transactionId })
        // first throws NoSuchElementException when the response holds no item with this id. An
        // error, or any other result, becomes an IllegalStateException.
        return when (val result = withContext(dispatcher) { call.suspendAwait() }) {
            is ApiResult.Success -> transactionMapper.mapTransaction(result.data.first { it.id == transactionId })
            is ApiResult.Error -> throw IllegalStateException("Transaction $transactionId: ${result.errorResponse}")
            else -> throw IllegalStateException("Transaction $transactionId: no response")
        }
    }

    override suspend fun getTransactions(
        offset: Int,
        limit: Int,
        accountId: String,
        searchString: String,
        transactionState: State?,
    ): Any {
        val call = client.fetchTransactions(
            TransactionClientApiParams.buildGetTransactions {
                // offset also serves as mapResult's page number, as from does in the search.
                TransactionsQueryConfigurator(offset, limit, accountId, searchString, transactionState).configure(this)
            },
        )
        return withContext(dispatcher) { mapResult(offset, call.suspendAwait()) }
    }

    /**
     * Examples: page 0 with an empty list gives Empty before mapping; page 3 with three items
     * gives FetchSuccess holding three; a null result gives FetchError wrapping a new Response. A
     * null pageNumber never counts as the first page.
     */
    private fun mapResult(
        pageNumber: Int?,
        result: ApiResult<List<TransactionItem>>?,
    ): FetchResult = when (result) {
        is ApiResult.Success -> {
            // An empty first page becomes Empty without running the mapper.
            if (pageNumber == 0 && result.data.isEmpty()) {
                FetchResult.Empty
            } else {
                val map = result.data.map(transactionMapper::mapTransaction)
                // An empty later page also becomes Empty, so FetchSuccess always holds at
                // least one item.
                if (map.isEmpty()) FetchResult.Empty else FetchSuccess(map)
            }
        }

        is ApiResult.Error -> FetchError(result.errorResponse)
        else -> FetchError(Response())
    }
}
