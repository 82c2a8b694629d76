/*
 * Reloads the transactions list for a query after the running toggle job ends. The query is either
 * the last failed one or a fresh search of the current query. Without a ready network it reports
 * no internet and stops. Otherwise it marks the next page as loading, fetches, hands the result on
 * and maps it to empty, error or page content. The UI state is rebuilt with the container's footer
 * after each of these changes, so the footer stays in step.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun TransactionsSearchViewModel.reloadProducts(scope: CoroutineScope, fromLastFailed: Boolean) {
    getToggleJobStatic()?.join()
    // Make sure the coroutine was not cancelled while waiting for the previous job
    scope.ensureActive()

    val prevQuery =
        if (fromLastFailed) {
            getLastResultStatic()
        } else {
            searchTransactionsStatic(getLatestUiStateStatic().query)
        }

    if (!networkReader.isReady()) {
        // Stores the query as the last result, so a later call with fromLastFailed retries it.
        setLastResultStatic(prevQuery)
        getTransactionsContainerStatic().content.onNextPageNoInternet(prevQuery)
        setUiStateStatic(getLatestUiStateStatic().let { it.copy(it.query, it.filters, getTransactionsContainerStatic().footer) })
        return
    }

    getTransactionsContainerStatic().content.startLoadingNextPage()
    setUiStateStatic(getLatestUiStateStatic().let { it.copy(it.query, it.filters, getTransactionsContainerStatic().footer) })

    val result = searchUseCase.searchTransactionCheckImages(prevQuery)
    handleResultStatic(prevQuery, result)
    when (result) {
        FetchResult.Empty -> {
            getTransactionsContainerStatic().content.onNextPageEmpty(prevQuery)
        }

        is FetchError -> {
            // A no-internet error code is shown the same way as an unready network; every other
            // error becomes a service error.
            if (result.errorResponse.getResponseCode() ==
                ErrorCodes.NO_INTERNET.getCode()
            ) {
                getTransactionsContainerStatic().content.onNextPageNoInternet(prevQuery)
            } else {
                getTransactionsContainerStatic().content.onNextPageServiceError(prevQuery, result.errorResponse)
            }
        }

        is FetchSuccess -> {
            getTransactionsContainerStatic().content.onNextPageAvailable(prevQuery, result.data as List<TransactionItem>)
        }

        else -> {
            // do nothing
        }
    }
    setUiStateStatic(getLatestUiStateStatic().let { it.copy(it.query, it.filters, getTransactionsContainerStatic().footer) })
}
