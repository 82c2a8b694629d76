/*
 * Drives a paged list of conversations for one mailbox. A PagedListViewModel loads pages through
 * the messages use case and increments currentPage through onPageLoaded, and helper.list is mapped
 * into UI rows with a header, paddings and a trailing status item. Read-marking and deletion run
 * as liveData blocks that emit progress, then a success or alert result; marking read reloads the
 * list, while deleted rows leave it only through removeItem. A currentPage of 0 means no page is
 * loaded, and retryLoad, stopIfPaged and loadPage branch on it.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import com.galdalor.engagementchannels.core.list.ListViewModelState
import com.galdalor.engagementchannels.messages.dto.Direction
import com.galdalor.engagementchannels.messages.dto.MailboxType
import com.galdalor.engagementchannels.messages.dto.OrderBy
import com.galdalor.engagementchannels.messages.messagelist.Padding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MessageListViewModel2(
    private val messagesUseCase: ConfigProvider,
    private val mailboxType: MailboxType,
    private val coroutineContext: CoroutineContext = Dispatchers.IO,
    internal val pageSize: Int = DEFAULT_PAGE_SIZE,
    private val pageThreshold: Int = 3
) : ViewModel(), RefreshableLiveDataSource {
    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
        private val DEFAULT_DIRECTION: Direction = Direction.ASCENDING
        private val DEFAULT_ORDER_BY: OrderBy = OrderBy.IMPORTANT
    }

    /**
     * The loader gets offset and limit from the helper and reads optional overrides from keyParts;
     * limit is sent as pageSize.
     */
    internal val helper: PagedListViewModel = PagedListViewModel(
        { offset, limit, keyParts ->
            val orderBy = keyParts.getString("orderBy")?.let { OrderBy.valueOf(it) } ?: DEFAULT_ORDER_BY
            val direction = keyParts.getString("direction")?.let { Direction.valueOf(it) } ?: DEFAULT_DIRECTION
            // orderBy, direction and the mailbox fall back to defaults (the mailbox to this list's).
            // An unknown enum name makes valueOf throw.
            val mailboxType = keyParts.getString("mailboxType")?.let { MailboxType.valueOf(it) } ?: this.mailboxType

            val orderByParam = mapOf(
                "mailboxType" to mailboxType,
                "pageSize" to limit ,
                "orderBy" to orderBy,
                "direction" to direction,
                "offset" to offset,
            )

            messagesUseCase.ConfigProvider<MESSAGES>(ConversationRequest(orderByParam)).conversationList()
        },
        onPageLoaded = { currentPage++ },
        coroutineContext = coroutineContext
    )

    private fun isErrorState(state: ListViewModelState): Boolean {
        return state == ListViewModelState.Error || state == ListViewModelState.ErrorInitial || state == ListViewModelState.NoInternet
    }

    fun fetchMessages(ids: List<String>): LiveData<ActionResult> {
        return liveData(coroutineContext) {
            // Observers see progress first; the block runs only while the returned LiveData is
            // active.
            emit(ProgressResult())

            val params = HashMap<String, Any>()
            params.put("ids", ids)

            val updateResponse = messagesUseCase.ConfigProvider<READ_STATUS>(params).execute()

            when (updateResponse) {
                is ActionResult.Success -> {
                    // One id gives the singular text, otherwise the count: 3 ids give "3 messages
                    // marked as read".
                    emit(
                        SuccessResult(
                            if (ids.size == 1) "Message marked as read" else "${ids.size} messages marked as read",
                            updateResponse.data
                        )
                    )
                    // After a successful update, the list starts over from page 0 through refresh.
                    refresh()
                }

                else -> {
                    emit(AlertResult("An error occurred. Please try again."))
                }
            }
        }
    }

    fun retryLoad() {
        // With no page loaded the helper just loads more; otherwise refresh starts over from page
        // 0.
        if (currentPage == 0) {
            helper.loadMore()
        } else {
            refresh()
        }
    }

    fun deleteMessages(ids: List<String>): LiveData<ActionResult> {
        return liveData(coroutineContext) {
            emit(ProgressResult())

            val params = HashMap<String, Any>()
            params.put("ids", ids)

            // Unlike fetchMessages, success here leaves the list untouched; removeItem drops the
            // rows.
            val deleteResponse = messagesUseCase.ConfigProvider<DELETE>(params).execute()

            when (deleteResponse) {
                is ActionResult.Success -> {
                    emit(
                        SuccessResult(
                            if (ids.size == 1) "Message deleted" else "${ids.size} messages deleted",
                            deleteResponse.data
                        )
                    )
                }

                else -> {
                    emit(AlertResult("An error occurred. Please try again."))
                }
            }
        }
    }

    fun stopIfPaged() {
        // stop() calls helper.loadMore, so nothing is requested before the first page has loaded.
        if (currentPage == 0) {
            return
        }
        stop()
    }

    fun loadPage(page: Int = -1) {
        if (currentPage == 0) {
            return
        }
        // lazy defers the request until the await below first reads it, inside the launched
        // coroutine.
        val deferredResults: Deferred<ListViewModelData> by lazy {
            viewModelScope.async(coroutineContext) {
                // Offset counts from 1: with currentPage 2 and pageSize 20 the request sends
                // offset 41 and limit 20.
                val queryParams = mapOf(
                    "offset" to (currentPage * pageSize) + 1,
                    "limit" to pageSize,
                    "orderBy" to DEFAULT_ORDER_BY,
                    "direction" to DEFAULT_DIRECTION,
                    "mailboxType" to mailboxType
                )
                when (val messagesResponse = messagesUseCase.ConfigProvider<MESSAGES>(ConversationRequest(queryParams)).conversationList()) {
                    is ActionResult.Success -> {
                        // Missing pagination makes totalPages -1, so isEnd is true; with 3 total
                        // pages isEnd first turns true at currentPage 4.
                        ConversationParams(
                            (messagesResponse.data as Paged<ConversationInfo>).extractItems() ?: emptyList(),
                            isEnd = currentPage > (messagesResponse.data.pagination?.totalPages ?: -1)
                        )
                    }
                    is ActionResult.Error -> {
                        Error(RuntimeException(messagesResponse.errorType.toString()))
                    }
                    else -> {
                        Error(RuntimeException("Unknown error"))
                    }
                }
            }
        }
        mainCoroutineScope().launch {
            when (val response = deferredResults.await()) {
                is ConversationParams -> {
                    if (page >= 0) {
                        currentPage = page
                    }
                    // Only the fetched page's emptiness is used here: an empty page refreshes the
                    // helper, otherwise the helper loads more.
                    if (response.messages.isEmpty()) {
                        helper.refresh()
                    } else {
                        helper.loadMore()
                    }
                }
                else -> {}
            }
        }
    }

    fun clearCache() {
        helper.reload()
    }

    fun removeItems(ids: List<String>) {
        ids.forEach {
            // One removal pass per id; only ConversationInfo items with that id match.
            helper.removeItems { item ->
                item is ConversationInfo && item.id == it
            }
        }
    }

    // Wraps the loaded conversations with a header, paddings and a trailing footer item
    private val liveData: LiveData<ListViewModelUiState> = Transformations.map(helper.list) { state ->
        val hideProgressBar = state.endReached || state.data.isEmpty() || isErrorState(state.state)
        // Example: 5 loaded items, end reached, no error: hide and show are both true, giving
        // header, TOP, five rows (the last flagged), BOTTOM, LoadingItem.
        val showProgressBar = state.endReached && state.data.size >= pageThreshold
        // Every helper item must be a ConversationInfo or the cast throws; the last row is flagged
        // as last only when hideProgressBar holds.
        val items: MutableList<Any> = state.data.mapIndexed { index, item ->
            ListItemWrapper(item as ConversationInfo, position = ListPosition(index, index == 0, hideProgressBar && index == state.data.size - 1))
        }.toMutableList<Any>()
        // Empty data gets no header or paddings, and since hideProgressBar is then true it maps to
        // an empty list.
        if (state.data.isNotEmpty()) {
            items.add(0, ListHeaderItem)
            items.add(1, Padding.TOP)
            if (hideProgressBar) {
                items.add(items.size, Padding.BOTTOM)
            }
        }
        when {
            // With more to load, non-empty data and no error, the trailing item is ErrorStateItem;
            // LoadingItem comes only when the end is reached with at least pageThreshold rows.
            !hideProgressBar -> items.add(ErrorStateItem)
            showProgressBar -> items.add(LoadingItem)
        }
        ListViewModelUiState(state.state, items, state.endReached, state.firstItemChanged)
    }

    /**
     * Type arguments are erased, so this cast passes at runtime and readers rely on
     * ListViewModelUiState being a ListData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLiveData(): LiveData<ListData<Any?>> = liveData as LiveData<ListData<Any?>>

    /** Deletes the [selected] rows' conversations in the mailbox ([deleteMessages]) and, once deleted, takes them off the list. */
    fun removeItem(selected: List<Any>) {
        // Header, paddings and status rows are skipped; only wrapped conversations give ids.
        val ids = selected.filterIsInstance<ListItemWrapper>().map { it.item.id }
        viewModelScope.launch {
            // Collecting starts the delete; first waits past ProgressResult, and only an
            // ActionResult.Success removes the rows locally.
            if (deleteMessages(ids).asFlow().first { it !is ProgressResult } is ActionResult.Success) removeItems(ids)
        }
    }

    override fun refresh() {
        // Zeroed before the helper reloads, so onPageLoaded counts again from the first page.
        currentPage = 0
        helper.refresh()
    }

    override fun stop() {
        helper.loadMore()
    }

    override fun start() {
        helper.retry()
    }

    /**
     * Pages loaded since the last refresh; loadPage can also set it directly.
     */
    private var currentPage = 0
}
