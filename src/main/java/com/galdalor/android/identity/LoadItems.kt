/*
 * Fetches one page of account statements and appends the mapped items to a list shared through
 * runWithLock. It then posts a loaded, empty or error state to stateFlow.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementItem

internal suspend fun ItemsViewModel.loadItems(page: Int) {
    when (val result = ItemsViewModel.fetchPage(this, page)) {
        is ResponseResult.SuccessResult -> {
            @Suppress("UNCHECKED_CAST")
            val items = (result.data as List<AccountStatementItem>).map(ItemsViewModel.getMapper(this)::mapStatement)
            // Page 0 clears the shared list, so a reload does not keep items from earlier pages.
            if (page == 0) {
                runWithLock { it.clear() }
            }
            runWithLock { it.addAll(items) }

            val all = runWithLock { it.toList() }
            // With a pageSize of 20, a full page of 20 items means more pages are assumed. A page
            // of 13 items marks the end.
            val hasMorePages = items.size == configuration.listScreen.pageSize
            val newState = stateFactory.loadedState(all, hasMorePages)
            stateFlow.postValue(newState)
        }

        is ResponseResult.Empty -> {
            stateFlow.postValue(stateFactory.emptyState(ItemsViewModel.hasFiltersApplied(this)))
        }

        is ResponseResult.ErrorResponseState2 -> {
            val newState = if (result.errorResponse.responseCode == 401) {
                stateFactory.unauthorizedState()
            } else {
                // Errors other than 401 are derived from the current state, which may be null.
                StateMapper.toErrorState(stateFlow.value as AccountStatementListState?)
            }
            stateFlow.postValue(newState)
        }
    }
}
