package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Updates one filter and publishes offline or loading state. It then runs the search, maps the
 * result to container events and publishes the final state.
 */
internal class LoadAccountsCoroutine(
    private val viewModel: TransactionsSearchViewModel,
    private val request: FilterOption
) {
    suspend operator fun CoroutineScope.invoke() {
        // If the request cannot be mapped to a filter, the search stops without changing state.
        val controlEffect = viewModel.toSearchFilterStatic(request) ?: return
        val currentFilters = viewModel.getLatestUiStateStatic().filterMap.toMutableMap()
        // replace only changes an existing key, so an id not already present is not added.
        currentFilters.replace(request.id(), controlEffect)
        
        // Check empty search/filter
        var condition1 = viewModel.getLatestUiStateStatic().searchQuery.isEmpty()
        // An empty query with no filter selections resets to the initial UI state and skips the
        // search.
        if (condition1) {
            var condition2 = false
            if (currentFilters.isEmpty()) {
                condition2 = true
            } else {
                var condition3 = true
                if (!currentFilters.values.all { it.selections.isEmpty() }) {
                    condition3 = false
                }
                condition2 = condition3
            }
            if (condition2) {
                viewModel.setUiStateStatic(viewModel.getInitialUiStateStatic())
                return
            }
        }
        
        // Throws if cancelled, before any UI state is written.
        ensureActive()
        
        val uiStateCopy = viewModel.getLatestUiStateStatic().copy(
            filterMap = currentFilters,
        )
        viewModel.setUiStateStatic(uiStateCopy)
        viewModel.setPendingRequestsStatic(0)
        val searchFilter = viewModel.searchTransactionsStatic(
            viewModel.getLatestUiStateStatic().searchQuery
        )
        
        val isConnected = viewModel.networkReader.isConnected()
        // Offline: records the filter as last result and shows offline state without calling the
        // use case.
        if (!isConnected) {
            viewModel.setLastResultStatic(searchFilter)
            viewModel.getTransactionsContainerStatic().events().onOffline(searchFilter)
            
            val state = viewModel.getLatestUiStateStatic().copy(
                containerState = viewModel.getTransactionsContainerStatic().currentState()
            )
            viewModel.setUiStateStatic(state)
            return
        }
        
        viewModel.getTransactionsContainerStatic().events().onLoading()
        
        val uiStateLoad = viewModel.getLatestUiStateStatic().copy(
            containerState = viewModel.getTransactionsContainerStatic().currentState()
        )
        viewModel.setUiStateStatic(uiStateLoad)

        val result = viewModel.searchUseCase.execute(searchFilter)
        // The result is handled before container events fire. Results other than the three checked
        // fire no event.
        viewModel.handleResultStatic(searchFilter, result)
        
        if (result == SearchResult.FetchOnComplete) {
            viewModel.getTransactionsContainerStatic().events().onComplete(searchFilter)
        } else if (result is ErrorResponseState) {
            val errorCode = result.error.responseCode
            // A no-internet error shows the offline state instead of the generic error state.
            if (errorCode == ErrorCodes.NO_INTERNET.code) {
                viewModel.getTransactionsContainerStatic().events().onOffline(searchFilter)
            } else {
                viewModel.getTransactionsContainerStatic().events().onError(
                    searchFilter,
                    result.error
                )
            }
        } else if (result is FetchSuccess) {
            viewModel.getTransactionsContainerStatic().events().onSuccess(
                searchFilter,
                result.value
            )
        }
        
        // Republished so the UI reflects the container state after the event.
        val state = viewModel.getLatestUiStateStatic().copy(
            containerState = viewModel.getTransactionsContainerStatic().currentState()
        )
        viewModel.setUiStateStatic(state)
    }
}
