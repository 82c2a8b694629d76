package com.galdalor.android.identity

internal suspend fun ItemsViewModel.loadItems(page: Int) {
    when (val result = fetchPage(page)) {
        is DataWrapper<*> -> {
            @Suppress("UNCHECKED_CAST")
            val items = result.data as List<AccountStatementModel>
            // Page 0 starts a fresh list, so earlier items are dropped before the new ones are
            // added.
            if (page == 0) {
                runWithLock { it.clear() }
            }
            runWithLock(ResolveItemsCoroutine(items, this))

            val all = runWithLock { it.toList() }
            // Only a full page implies more. With pageSize 20, 20 items gives true and 12 gives
            // false.
            val hasMorePages = items.size == configuration.paging.pageSize
            val newState = stateFactory.loadedState(all, hasMorePages)
            stateFlow.postValue(newState)
        }

        is NetworkErrorResult -> {
            stateFlow.postValue(stateFactory.emptyState(hasFiltersApplied()))
        }

        is ErrorResponseState -> {
            // Only 401 maps to the unauthorized state. Other codes build an error state from the
            // current one.
            val newState = if (result.errorResponse.responseCode == 401) {
                stateFactory.unauthorizedState()
            } else {
                StateMapper.toErrorState(stateFlow.value as AccountStatementListState?)
            }
            stateFlow.postValue(newState)
        }
    }
}
