/*
 * Runs one refresh of a transactions search. With nothing to search it resets to the initial
 * state. Otherwise it starts a request and passes the offline, empty, error or loaded outcome to
 * the container content. After each change it copies the container footer into the UI state.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.loadSearchResults(viewModel: TransactionsSearchViewModel) {
    val latest = viewModel.getLatestUiStateStatic()
    // A reset happens only when the query is empty and every filter is empty. A non-empty query
    // always goes on.
    if (latest.query.isEmpty()) {
        val filterMap = latest.filters
        // Nothing to search for: no query and no filter with a selection.
        if (filterMap.values.all { it.filter.isEmpty() }) {
            viewModel.setUiStateStatic(viewModel.getInitialUiStateStatic())
            return
        }
    }
    // Stops here if the coroutine has been cancelled, before any request state is touched.
    ensureActive()
    viewModel.setPendingRequestsStatic(0)
    val pendingItem = viewModel.searchTransactionsStatic(viewModel.getLatestUiStateStatic().query)
    // When offline, the content shows the no-internet state for pendingItem and the use case is
    // never called.
    if (!viewModel.networkReader.isReady()) {
        viewModel.getTransactionsContainerStatic().content.onRefreshNoInternet(pendingItem)
        viewModel.setUiStateStatic(
        viewModel.getLatestUiStateStatic().let {
            it.copy(it.query, it.filters, viewModel.getTransactionsContainerStatic().footer)
        }
    )
        return
    }
    viewModel.getTransactionsContainerStatic().content.refresh()
    viewModel.setUiStateStatic(
        viewModel.getLatestUiStateStatic().let {
            it.copy(it.query, it.filters, viewModel.getTransactionsContainerStatic().footer)
        }
    )
    val result = viewModel.searchUseCase.searchTransactionCheckImages(pendingItem)
    viewModel.handleResultStatic(pendingItem, result)
    if (result == FetchResult.Empty) {
        viewModel.getTransactionsContainerStatic().content.onRefreshEmpty(pendingItem)
    } else if (result is FetchError) {
        // A NO_INTERNET error code gets the same offline display as the check above. Other errors
        // pass their error response to the content.
        if (result.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
            viewModel.getTransactionsContainerStatic().content.onRefreshNoInternet(pendingItem)
        } else {
            viewModel.getTransactionsContainerStatic().content.onRefreshServiceError(pendingItem, result.errorResponse)
        }
    } else if (result is FetchSuccess) {
        viewModel.getTransactionsContainerStatic().content.onItemsRefreshed(pendingItem, result.data as List<TransactionItem>)
    }
    viewModel.setUiStateStatic(
        viewModel.getLatestUiStateStatic().let {
            it.copy(it.query, it.filters, viewModel.getTransactionsContainerStatic().footer)
        }
    )
}
