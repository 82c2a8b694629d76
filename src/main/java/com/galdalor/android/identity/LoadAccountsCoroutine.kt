/*
 * Applies one filter change to the transactions search and runs the first page load, updating the
 * view model's UI state at each stage. It stops when the request yields no filter entry. It resets
 * to the initial state when the query and all filters are empty. Otherwise it stores the filters,
 * either reports no connection or loads items, and routes empty, error and success results to the
 * container content before copying the footer into the state.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class LoadAccountsCoroutine(
    private val viewModel: TransactionsSearchViewModel,
    private val request: FilterOption
) {
    suspend operator fun CoroutineScope.invoke() {
        val controlEffect = viewModel.toSearchFilterStatic(request) ?: return
        val currentFilters = viewModel.getLatestUiStateStatic().filters.toMutableMap()
        // replace changes only an existing key, so an id that is not already in the map leaves
        // currentFilters unchanged.
        currentFilters.replace(request.id(), controlEffect)
        
        // Check empty search/filter
        var condition1 = viewModel.getLatestUiStateStatic().query.isEmpty()
        // The reset needs an empty query and either no filters or only empty ones, counting the
        // value just replaced.
        if (condition1) {
            var condition2 = false
            if (currentFilters.isEmpty()) {
                condition2 = true
            } else {
                var condition3 = true
                if (!currentFilters.values.all { it.filter.isEmpty() }) {
                    condition3 = false
                }
                condition2 = condition3
            }
            if (condition2) {
                viewModel.setUiStateStatic(viewModel.getInitialUiStateStatic())
                return
            }
        }
        
        // Throws if the scope was cancelled, so a superseded request stops before it touches state
        // or the network.
        ensureActive()
        
        val uiStateCopy = viewModel.getLatestUiStateStatic().let {
            it.copy(it.query, currentFilters, it.containerState)
        }
        viewModel.setUiStateStatic(uiStateCopy)
        viewModel.setPendingRequestsStatic(0)
        val searchFilter = viewModel.searchTransactionsStatic(
            viewModel.getLatestUiStateStatic().query
        )
        
        val isConnected = viewModel.networkReader.isReady()
        if (!isConnected) {
            viewModel.setLastResultStatic(searchFilter)
            viewModel.getTransactionsContainerStatic().content.onFirstLoadNoInternet(searchFilter)
            
            val state = viewModel.getLatestUiStateStatic().let {
            it.copy(it.query, it.filters, viewModel.getTransactionsContainerStatic().footer)
        }
            viewModel.setUiStateStatic(state)
            return
        }
        
        viewModel.getTransactionsContainerStatic().content.startLoadingFirstItems()
        
        val uiStateLoad = viewModel.getLatestUiStateStatic().let {
            it.copy(it.query, it.filters, viewModel.getTransactionsContainerStatic().footer)
        }
        viewModel.setUiStateStatic(uiStateLoad)

        val result = viewModel.searchUseCase.searchTransactionCheckImages(searchFilter)
        viewModel.handleResultStatic(searchFilter, result)
        
        // Empty is matched by equality, while errors and successes are matched by type. A
        // NO_INTERNET response code is shown the same way as the offline check above.
        if (result == FetchResult.Empty) {
            viewModel.getTransactionsContainerStatic().content.onFirstLoadEmpty(searchFilter)
        } else if (result is FetchError) {
            val errorCode = result.errorResponse.responseCode
            if (errorCode == ErrorCodes.NO_INTERNET.code) {
                viewModel.getTransactionsContainerStatic().content.onFirstLoadNoInternet(searchFilter)
            } else {
                viewModel.getTransactionsContainerStatic().content.onFirstLoadServiceError(
                    searchFilter,
                    result.errorResponse
                )
            }
        } else if (result is FetchSuccess) {
            viewModel.getTransactionsContainerStatic().content.onItemsFirstLoaded(
                searchFilter,
                result.data as List<TransactionItem>
            )
        }
        
        val state = viewModel.getLatestUiStateStatic().let {
            it.copy(it.query, it.filters, viewModel.getTransactionsContainerStatic().footer)
        }
        viewModel.setUiStateStatic(state)
    }
}
