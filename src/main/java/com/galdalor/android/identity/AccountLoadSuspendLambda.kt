/*
 * Runs a first-page transaction search and pushes each stage into the view model's UI state. An
 * empty query with no active filter only restores the initial state. Otherwise the request is
 * built. An unready network marks it as the last result and shows no-internet without calling the
 * use case. A ready network shows loading, calls the use case and maps its result onto the
 * container content. Each state update copies the container's footer.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * A coroutine that checks the connectivity and queries only the related Transaction container for the result.
 * An empty query without any active filter restores the initial UI state instead.
 * @param query The string query to search for.
 */
internal suspend fun CoroutineScope.loadAccount(viewModel: TransactionsSearchViewModel, query: String) {
    // all is true on an empty filter map, so having no filters at all counts as having no active
    // filter.
    if (query.isEmpty() && viewModel.getLatestUiStateStatic().filters.all { it.value.filter.isEmpty() }) {
        viewModel.setUiStateStatic(viewModel.getInitialUiStateStatic())
        return
    }
    // Throws CancellationException if this scope was cancelled, so a cancelled search stops before
    // touching request state.
    ensureActive()
    viewModel.setPendingRequestsStatic(0)
    val currentRequest = viewModel.searchTransactionsStatic(query)
    val networkResult = viewModel.networkReader.isReady()
    if (!networkResult) {
        viewModel.setLastResultStatic(currentRequest)
        viewModel.getTransactionsContainerStatic().content.onFirstLoadNoInternet(currentRequest)
        viewModel.setUiStateStatic(
            viewModel.getLatestUiStateStatic().let {
                it.copy(query, it.filters, viewModel.getTransactionsContainerStatic().footer)
            }
        )
        return
    }

    viewModel.getTransactionsContainerStatic().content.startLoadingFirstItems()
    viewModel.setUiStateStatic(
        viewModel.getLatestUiStateStatic().let {
            it.copy(query, it.filters, viewModel.getTransactionsContainerStatic().footer)
        }
    )
    // The response goes to handleResultStatic before any branch updates the container.
    viewModel.searchUseCase.searchTransactionCheckImages(currentRequest).also { response ->
        viewModel.handleResultStatic(currentRequest, response)
        when (response) {
            // cancellation
            FetchResult.Empty -> {
                viewModel.getTransactionsContainerStatic().content.onFirstLoadEmpty(currentRequest)
            }

            // failure
            is FetchError -> {
                // A failure carrying the no-internet code is shown the same way as the offline
                // path above.
                if (response.errorResponse.getResponseCode() == ErrorCodes.NO_INTERNET.code) {
                    viewModel.getTransactionsContainerStatic().content.onFirstLoadNoInternet(currentRequest)
                } else {
                    viewModel.getTransactionsContainerStatic().content.onFirstLoadServiceError(currentRequest, response.errorResponse)
                }
            }

            // success
            is FetchSuccess -> {
                viewModel.getTransactionsContainerStatic().content
                    .onItemsFirstLoaded(currentRequest, response.data as List<TransactionItem>)
            }

            else -> Unit
        }

        viewModel.setUiStateStatic(
            viewModel.getLatestUiStateStatic().let {
                // Keeps the state's query, which was already set to this query before the use case
                // call.
                it.copy(it.query, it.filters, viewModel.getTransactionsContainerStatic().footer)
            }
        )
    }
}
