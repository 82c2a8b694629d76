package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Rebuilds the paging data for the latest UI state, or resets to the initial state when there is
 * nothing to search for.
 */
internal suspend fun CoroutineScope.loadSearchResults(viewModel: PagingViewModel) {
    val latest = viewModel.latestUiState
    // An empty filterMap also counts as having no selection, so an empty query then resets the
    // state.
    if (latest.searchQuery.isEmpty()) {
        val filterMap = latest.filterMap
        // Nothing to search for: no query and no filter with a selection.
        if (filterMap.values.all { it.selectedOptions.isEmpty() }) {
            viewModel.uiState = viewModel.initialUiState
            return
        }
    }
    // Throws if the scope was cancelled, so a superseded search stops before changing any state.
    ensureActive()
    viewModel.pendingRequests = 0
    val pendingItem = viewModel.searchTransactions(viewModel.latestUiState.searchQuery)
    // When offline, the search use case is never called; the offline page is shown at once.
    if (!viewModel.networkReader.isConnected()) {
        viewModel.transactionsContainer.pagingSource.showOffline(pendingItem)
        viewModel.uiState = viewModel.latestUiState.copy(
            pagingData = viewModel.transactionsContainer.pagingData()
        )
        return
    }
    // Published before the suspending search, so the UI holds the refreshed source while the
    // search runs.
    viewModel.transactionsContainer.pagingSource.refresh()
    viewModel.uiState = viewModel.latestUiState.copy(
        pagingData = viewModel.transactionsContainer.pagingData()
    )
    val result = viewModel.searchUseCase.search(pendingItem)
    viewModel.handleResult(pendingItem, result)
    if (result == SealedHolder.Singleton2) {
        viewModel.transactionsContainer.pagingSource.showEmpty(pendingItem)
    } else if (result is ErrorResponseState) {
        // A NO_INTERNET error gets the same offline page as the connectivity check above.
        if (result.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
            viewModel.transactionsContainer.pagingSource.showOffline(pendingItem)
        } else {
            viewModel.transactionsContainer.pagingSource.showError(pendingItem, result.errorResponse)
        }
    } else if (result is DataState3) {
        viewModel.transactionsContainer.pagingSource.showResults(pendingItem, result.data)
    }
    viewModel.uiState = viewModel.latestUiState.copy(
        pagingData = viewModel.transactionsContainer.pagingData()
    )
}
