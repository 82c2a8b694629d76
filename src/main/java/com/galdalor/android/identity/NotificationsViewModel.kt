/*
 * Pages notification origins from the use case through a PagedListViewModel and turns each list
 * snapshot into display rows. Each origin becomes a NotificationListItem with its position, and
 * one trailing status row may follow it. The page counter is shared between the fetch lambda and
 * refresh, and the flags computed from each snapshot choose that trailing row. Active items and
 * single items are exposed as LiveData of ActionResult.Success, mapped from the use case's own
 * LiveData.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.engagementchannels.core.list.ListViewModelState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * NotificationsViewModel is responsible for providing list of [NotificationOrigin] items for the UI that renders list of them.
 *
 * @param notificationsUseCase The concrete UseCase implementation to be used as the data source for the notifications list.
 */
internal class NotificationsViewModel(
    private val notificationsUseCase: PaymentDetailProvider,
    private val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val pageSize: Int = 20,
    private val loadMoreThreshold: Int = 3
) : ViewModel(), RefreshableLiveDataSource {

    /**
     * `page++` passes the current page and then advances it, so successive fetches request 0, 1, 2
     * and so on until refresh resets the counter.
     */
    private val helper = PagedListViewModel(
        { notificationsUseCase.getPagedItems(page++, pageSize) },
        filter = { items -> notificationsUseCase.filterNewItems(items) },
        dispatcher = coroutineContext
    )
    private var page = 0

    private val listState: LiveData<ListData<Any?>> = map(helper.list) { listData ->
        val nextPageAvailable = !listData.endReached && listData.data.isNotEmpty() && !listData.state.isErrorState()
        // With the default threshold of 3, an ended list of 3 or more items sets this flag, and an
        // ended list of 2 items does not.
        val gotNewData = listData.endReached && listData.data.size >= loadMoreThreshold
        ListData(
            listData.state,
            mutableListOf<Any>().apply {
                addAll(listData.data.mapIndexed { index, origin ->
                    NotificationListItem(
                        origin,
                        ListPosition(
                            position = index,
                            isFirst = index == 0,
                            isLast = !nextPageAvailable && index == listData.data.size - 1
                        )
                    )
                })
                if (nextPageAvailable) {
                    add(ErrorStateItem)
                } else if (gotNewData) {
                    add(LoadingItem)
                }
            },
            listData.endReached,
            firstItemChanged = listData.firstItemChanged
        )
    }

    /**
     * Observe notifications from this view model.
     */
    fun observeNotifications(): LiveData<ActionResult> = liveData(coroutineContext) {
        emitSource(map(notificationsUseCase.activeItems) { ActionResult.Success(it) as ActionResult })
    }

    fun observeItem(id: String): LiveData<ActionResult> = liveData(coroutineContext) {
        emitSource(map(notificationsUseCase.observeItem(id)) { ActionResult.Success(it) as ActionResult })
    }

    fun updateItems(ids: List<String>) {
        // The use case is updated in the background, while the loop below patches the helper's
        // copy at once without waiting for that update.
        CoroutineScope(Dispatchers.Main).launch(coroutineContext) {
            notificationsUseCase.updateItemsInList(ids)
        }
        // Ids not present in the current list are skipped.
        ids.forEach { itemId ->
            helper.list.value?.data?.find { it.getId() == itemId }?.let { origin ->
                helper.replaceItem({ it.getId() == itemId }, origin.withNotification())
            }
        }
    }

    fun clearCache() {
        // Unlike refresh, this does not reset the page counter.
        helper.reload()
    }

    /** The list's rows and state, as the list screen observes them. */
    val state: LiveData<ListData<Any?>> get() = listState

    /** Loads the list from its first page. */
    fun loadPage() = refresh()

    override fun getLiveData(): LiveData<ListData<Any?>> = listState

    override fun refresh() {
        // The counter is reset before the helper refreshes, so the first fetch asks for page 0.
        page = 0
        helper.refresh()
    }

    override fun stop() {
        helper.loadMore()
    }

    override fun start() {
        helper.retry()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun ListViewModelState.isErrorState() = this == ListViewModelState.Error || this == ListViewModelState.ErrorInitial || this == ListViewModelState.NoInternet
}
