package com.galdalor.android.identity

import com.galdalor.engagementchannels.core.list.ListViewModelState
import com.galdalor.engagementchannels.core.util.NoInternetException
import kotlinx.coroutines.CoroutineScope

/**
 * Performs a single page-load cycle: fetches new data, computes the [ListViewModelState] and publishes the result to the view model's state.
 */
internal suspend fun CoroutineScope.fetchPageData(
    isRefresh: Boolean,
    viewModel: PagedListViewModel,
) {
    // On refresh the load starts from an empty list, so the result replaces the shown items rather
    // than extending them.
    val itemsBefore = if (isRefresh) emptyList() else viewModel.state.value?.data ?: emptyList()
    runCatching { viewModel.load(itemsBefore) }
        .onFailure { throwable: Throwable ->
            when (throwable) {
                is NoInternetException -> {
                    // Keeps the items currently shown, even on refresh, so losing the connection
                    // never empties the list.
                    viewModel.state.asMutableLiveData().value = ListViewModelUiState(
                        state = ListViewModelState.NoInternet,
                        data = viewModel.state.value?.data ?: emptyList(),
                        endReached = viewModel.isLastPageReached,
                    )
                }
                is Exception -> {
                    log(this@fetchPageData.describe(), throwable)
                    // A full-screen error is shown only if there are no items in the list yet
                    val showErrorInitial = itemsBefore.isEmpty()
                    // Otherwise the items already loaded are kept together with the error state
                    viewModel.state.asMutableLiveData().postValue(
                        ListViewModelUiState(
                            state = when (showErrorInitial) {
                                // A failed refresh also ends here, because itemsBefore is empty on
                                // refresh, so the shown items are cleared.
                                true -> ListViewModelState.ErrorInitial
                                else -> ListViewModelState.Error
                            },
                            data = when (showErrorInitial) {
                                true -> emptyList()
                                else -> itemsBefore
                            },
                            endReached = viewModel.isLastPageReached,
                        )
                    )
                }
                // Only exceptions are handled; other throwables propagate
                else -> throw throwable
            }
        }
        .onSuccess { itemsAfter: List<ListItem> ->
            viewModel.isLastPageReached = itemsAfter.isEmpty() || viewModel.isLastPage(itemsBefore, itemsAfter)
            // On refresh, the last loaded item is compared to the last item currently shown
            val removedItems = isRefresh && viewModel.state.value?.data?.lastOrNull() != itemsAfter.lastOrNull()
            // Publish the updated list
            viewModel.publishPage(itemsBefore, itemsAfter, removedItems)
        }
}
