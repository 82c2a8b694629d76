package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.engagementchannels.core.list.ListViewModelState

/**
 * On success, merges the new page into the shown list; on failure, keeps the shown items and only
 * changes the state.
 */
private suspend fun MessageListViewModel2.loadItems(query: GetConversationsRequest, offset: Int) {
    val result = getMessagesUseCase.invoke(query)
    when (result) {
        is UseCaseResult.Success -> {
            // filter unique items and sort them
            val previousItems = helper.state.value?.data ?: emptyList()
            val filteredItems = result.data.filter { it !in previousItems }
            // Keeps one item per id. If a new item has the same id as a shown one but differs,
            // the new one replaces it: shown A(id 1) plus new A'(id 1) leaves A'.
            val sortedItems = (previousItems + filteredItems).groupBy { it.id }
                .map { it.value.last() }
            // An offset of 0 marks this as the first page.
            helper.publishPage(sortedItems, filteredItems, offset == 0) {
                // sorts all unsorted items
                it.sortedWith(ItemComparator())
            }
        }
        is UseCaseResult.Failure -> {
            val state = when (result.error.responseCode) {
                ErrorCodes.NO_INTERNET.code -> ListViewModelState.NoInternet
                else -> ListViewModelState.Error
            }
            // The shown items stay visible with the error state.
            liveData.value?.data.orEmpty()
                .let { ListViewModelUiState(state, it, false) }
                .let { liveData.asMutableLiveData().postValue(it) }
        }
        else -> throw UnsupportedOperationException()
    }
}
