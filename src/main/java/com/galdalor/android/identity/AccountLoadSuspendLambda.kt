package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * A coroutine that checks the connectivity and queries only the related Transaction container for the result.
 * An empty query without any active filter restores the initial UI state instead.
 * @param query The string query to search for.
 */
internal suspend fun CoroutineScope.loadAccount(viewModel: TransactionSearchViewModel, query: String) {
    // An empty query with no active filter resets to the initial state and sends no request.
    if (query.isEmpty() && viewModel.latestUiState().filterMap.all { it.value.filters.isEmpty() }) {
        viewModel.updateUiState(viewModel.initialUiState)
        return
    }
    // Stops here with a cancellation if the scope was cancelled, before any state is changed.
    ensureActive()
    viewModel.netPendingRequests = 0
    val currentRequest = viewModel.searchTransactions(query)
    val networkResult = viewModel.networkReader.isConnected()
    if (!networkResult) {
        viewModel.lastResult = currentRequest
        // When offline, the request is only marked offline and the search use case is never
        // called.
        viewModel.transactionsContainer.requestStates().markOffline(currentRequest)
        viewModel.updateUiState(
            viewModel.latestUiState().copy(
                query = query,
                containerState = viewModel.transactionsContainer.containerState()
            )
        )
        return
    }

    // Loading is published before search suspends, so the UI shows it while waiting.
    viewModel.transactionsContainer.requestStates().markLoading()
    viewModel.updateUiState(
        viewModel.latestUiState().copy(
            query = query,
            containerState = viewModel.transactionsContainer.containerState()
        )
    )
    viewModel.searchUseCase.search(currentRequest).also { response ->
        viewModel.handleResult(currentRequest, response)
        when (response) {
            // cancellation
            SearchResult.CancelledState -> {
                viewModel.transactionsContainer.requestStates().markCancelled(currentRequest)
            }

            // failure
            is ErrorResponseState -> {
                // A NO_INTERNET error code is shown as offline rather than as a failure.
                if (response.errorResponse.getResponseCode() == ErrorCodes.NO_INTERNET.code) {
                    viewModel.transactionsContainer.requestStates().markOffline(currentRequest)
                } else {
                    viewModel.transactionsContainer.requestStates().markFailed(currentRequest, response.errorResponse)
                }
            }

            // success
            is DataState<*> -> {
                viewModel.transactionsContainer.requestStates()
                    .markLoaded(currentRequest, response.data as List<CardTransactionItemUiModel>)
            }

            else -> Unit
        }

        // Only the container state is refreshed here, because query was already set before the
        // search.
        viewModel.updateUiState(
            viewModel.latestUiState().copy(
                containerState = viewModel.transactionsContainer.containerState()
            )
        )
    }
}
