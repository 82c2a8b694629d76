/*
 * Builds the paged list of message drafts shown on screen. A paging helper loads one page per
 * request, using the current page number and page size, then advances the counter. Each list state
 * is rebuilt into display rows: a header, padding, one row per draft, and a trailing loading or
 * end-of-list row. Refresh resets the counter to zero, and the load methods check the counter to
 * choose between a first load and a refresh.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.engagementchannels.core.list.ListViewModelState
import com.galdalor.engagementchannels.messages.messagelist.Padding
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class MessageListViewModel(
    internal val messagesUseCase: ConfigProvider,
    private val coroutineContext: CoroutineContext = Dispatchers.Default,
    private val pageSize: Int = DEFAULT_PAGE_SIZE,
    private val prefetchThreshold: Int = 3,
) : ViewModel(),
    RefreshableLiveDataSource {

    /**
     * Page zero means nothing has been loaded yet, and the load methods depend on that. Refresh
     * sets it back to zero, and each page that loads increments it.
     */
    private var currentPage = 0
    private val helper = PagedListViewModel(
        { messagesUseCase.deleteEntry(GetDraftsRequest.Builder().withPage(currentPage).withSize(pageSize).build()) },
        { response: ViewsPagedResponse -> response.items },
        { currentPage++ },
        coroutineContext,
    )

    internal val liveData: LiveData<ListViewModelUiState> =
        Transformations.map(helper.list) {
            transformState(it)
        }

    private fun isErrorState(state: ListViewModelState): Boolean {
        return state == ListViewModelState.Error || state == ListViewModelState.ErrorInitial ||
            state == ListViewModelState.NoInternet
    }

    private fun transformState(uiState: ListViewModelUiState): ListViewModelUiState {
        val isErrorState = isErrorState(uiState.state as ListViewModelState)
        // A loading row appears only when more pages may follow, some drafts are shown and the
        // state is not an error.
        val showLoadingState = !uiState.endReached && uiState.data.isNotEmpty() && !isErrorState
        // Example with the default threshold of 3: if the end has been reached, five drafts get an
        // end-of-list row, while two drafts get none.
        val showEndOfListState = uiState.endReached && uiState.data.size >= prefetchThreshold

        val newList = mutableListOf<Any>()
        newList.addAll(uiState.data.mapIndexed { index, draftInfo ->
            MessageArgsProvider(
                draftInfo as DraftInfo,
                ListPosition(index, index == 0, !showLoadingState && index == uiState.data.size - 1),
            )
        })
        // With five drafts and the end not yet reached, the result is header, top padding, five
        // draft rows, then the loading row. When the end is reached, bottom padding and an
        // end-of-list row follow the drafts instead.
        if (uiState.data.isNotEmpty()) {
            newList.add(0, DraftsHeaderItem)
            newList.add(1, Padding.TOP)
            if (!showLoadingState) {
                newList.add(newList.size, Padding.BOTTOM)
            }
        }
        if (showLoadingState) {
            newList.add(LoadingItem)
        } else if (showEndOfListState) {
            newList.add(EndOfListItem)
        }

        return ListViewModelUiState(uiState.state, newList, uiState.endReached, uiState.firstItemChanged)
    }

    /**
     * Loads the given drafts by their ids into their own LiveData on the configured context,
     * separate from the paged list.
     */
    fun loadDrafts(draftInfoList: List<DraftInfo>) = liveData(coroutineContext) {
        emit(messagesUseCase.fetchByIds(draftInfoList.map { it.draftId }))
    }

    fun reloadOrRefresh() {
        // Before the first page has loaded, this loads the first page. After that, it resets
        // paging and refreshes.
        if (currentPage == 0) {
            helper.loadMore()
        } else {
            refresh()
        }
    }

    fun loadMoreIfLoaded() {
        if (currentPage == 0) {
            return
        }
        // More pages are requested only after the first page has loaded.
        stop()
    }

    fun retry() {
        helper.reload()
    }

    fun deleteDrafts(ids: List<String>) {
        // Each id becomes its own removal action on the helper, one call per id.
        ids.forEach { helper.removeItems(DeleteDraftAction(it)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getLiveData(): LiveData<ListData<Any?>> = liveData as LiveData<ListData<Any?>>

    override fun refresh() {
        currentPage = 0
        helper.refresh()
    }

    override fun stop() {
        helper.loadMore()
    }

    override fun start() {
        helper.retry()
    }

    companion object {

        private const val DEFAULT_PAGE_SIZE = 20
    }
}
