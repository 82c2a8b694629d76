package com.galdalor.android.identity

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.engagementchannels.core.list.ListViewModelState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Default view model implementation that wraps the [ListViewModel] but provides paging functionality.
 * Create a new instance of this view model passing in load and append functions.
 *
 * The load functions should always provide the next page upon a call to the function.
 *
 * At the end of the page, you call [reload()] to load the pages, which will utilise the load and append functions.
 *
 * If any errors occur and your load functions fail, you call [retry()] to re-trigger the load and append functions
 */
internal class PagedListViewModel(
    /**
     * Load function that provides the next page.
     */
    private val load: suspend (Any?) -> Any,
    /**
     * Call to append any current items to the next page.
     * Implement more complex behavior in maintaining your own state, or pass in any custom [append] function. To
     * replace your list, simply return the 2nd parameter passed into the [append] function. The first parameter
     * passed into this function represents your current cached list.
     */
    private val append: suspend (List<Any>, List<Any>) -> List<Any> = DefaultAppendFunction(),
    /**
     * Call to provide an implementation of whether the current page is the last page.
     */
    private val isLastPage: suspend (List<Any>, List<Any>) -> Boolean = DefaultIsLastPageFunction(),

    private val executionContext: CoroutineContext = GlobalCoroutines.getIoScope(),
) {

    /**
     * The notification list's form: [load] answers the next page's items, which pass through [filter] and are
     * appended to the current items, on [dispatcher]. A failed load shows the error states.
     */
    constructor(
        load: suspend (Any?) -> Any,
        filter: suspend (List<Any>) -> List<Any>,
        dispatcher: CoroutineContext,
    ) : this(load, executionContext = dispatcher) {
        pageFilter = filter
    }

    /**
     * The settings accounts' form: [listLoadLambda] answers all the items at once (a failed request answers no list),
     * [loadMoreLambda] is what a next page would load.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        listLoadLambda: suspend () -> Any?,
        loadMoreLambda: suspend () -> Unit,
        coroutineContext: CoroutineContext,
    ) : this(load = { _: Any? -> listLoadLambda() ?: Unit }, filter = { it }, dispatcher = coroutineContext)

    /**
     * The message list's form: [load] asks for the page at an offset (the items loaded so far; none on a refresh) of
     * [pageSize] items, with the list's key parts (none given: the loader's defaults), and answers the call's result
     * (a success with the page); each loaded page is told to [onPageLoaded].
     */
    constructor(
        load: suspend (offset: Int, limit: Int, keyParts: Bundle) -> Any?,
        onPageLoaded: () -> Unit,
        coroutineContext: CoroutineContext,
        pageSize: Int = 20,
    ) : this(load = OffsetPageLoad(load, onPageLoaded, pageSize), filter = { it }, dispatcher = coroutineContext)

    /**
     * The drafts list's form: [load] answers the use case's result for the next page (a success with the page's
     * items), [items] takes the items from that page, and [onPageLoaded] is told of each page loaded.
     */
    constructor(
        load: suspend () -> Any?,
        items: suspend (ViewsPagedResponse) -> List<Any>,
        onPageLoaded: suspend () -> Any,
        coroutineContext: CoroutineContext,
    ) : this(load = { _: Any? ->
        ((load() as? ActionResult.Success)?.data as? List<*>)?.let { page ->
            items(ViewsPagedResponse(page.filterNotNull())).also { onPageLoaded() }
        } ?: Unit
    }, filter = { it }, dispatcher = coroutineContext)

    private var pageFilter: (suspend (List<Any>) -> List<Any>)? = null

    /** The list's current items and state, as [state]. */
    val list: LiveData<ListData<ListViewModelState>> get() = state

    /**
     * Backing data for the [state] value. Provides the current data state.
     */
    val state: LiveData<ListData<ListViewModelState>> = MutableLiveData(
        ListData(
            state = ListViewModelState.Idle,
            data = emptyList<Any>(),
        )
    )

    /**
     * While true, fetchPage does nothing. refresh, reload and retry reset it to false before
     * fetching.
     */
    private var lastPageReached = false
    /**
     * Holds the most recent fetch so retry can run it again. It stays null until the first fetch.
     */
    private var retryAction: (() -> Unit)? = null

    private fun fetchPage(explicitlyRefresh: Boolean = true) {
        if (lastPageReached) return
        // If already loading, do not re-trigger
        if (state.value?.state != ListViewModelState.Loading &&
            state.value?.state != ListViewModelState.LoadingInitial
        ) {
            // A next-page load shows its loading state, keeping the items shown, so a second
            // loadMore waits for it; a refresh leaves the state as it is.
            if (!explicitlyRefresh) {
                val current = state.value
                state.asMutableLiveData().value = ListData(
                    state = if (current?.data.isNullOrEmpty()) ListViewModelState.LoadingInitial else ListViewModelState.Loading,
                    data = current?.data.orEmpty(),
                    endReached = lastPageReached,
                )
            }
            // Stored before it is invoked, so retry repeats the same load with the same
            // explicitlyRefresh flag.
            retryAction = {
                CoroutineScope(executionContext).launch {
                    // The argument passed to load is the explicitlyRefresh Boolean: true from
                    // refresh, false from loadMore and reload.
                    val page = load(explicitlyRefresh)
                    pageFilter?.let { publishLoaded(page, explicitlyRefresh, it) }
                }
            }
            retryAction?.invoke()
        }
    }

    /**
     * The notification list's form: publishes the loaded page, or the error state when [page] is no list
     * (a failed or cancelled request).
     */
    private suspend fun publishLoaded(page: Any, refreshed: Boolean, filter: suspend (List<Any>) -> List<Any>) = withContext(Dispatchers.Main) {
        // On the main thread, so the current items read here are the ones shown, with any item replaced meanwhile.
        val current = if (refreshed) emptyList() else state.value?.data.orEmpty().filterNotNull()
        val items = (page as? List<*>)?.filterNotNull()
        if (items == null) {
            val failed = if (current.isEmpty()) ListViewModelState.ErrorInitial else ListViewModelState.Error
            state.asMutableLiveData().postValue(ListData(failed, current, lastPageReached))
            return@withContext
        }
        val newItems = filter(items)
        lastPageReached = isLastPage(current, newItems)
        publishPage(current, newItems, hasPageChanged = refreshed, endReached = lastPageReached)
    }

    internal fun loadMore() {
        fetchPage(false)
    }

    internal fun refresh() {
        lastPageReached = false
        fetchPage(true)
    }

    /**
     * Clears lastPageReached first; otherwise fetchPage would return at once.
     */
    internal fun reload() {
        lastPageReached = false
        fetchPage(false)
    }

    /**
     * Does nothing when state holds no value. It switches to Empty only when filtering leaves no
     * items; otherwise it keeps the current state.
     */
    internal fun removeItems(removeClause: (item: Any) -> Boolean) {
        val stateValue = state.value ?: return

        val newData = stateValue.data.filterNotNull().filterNot(removeClause)

        val newState = when {
            newData.isEmpty() -> ListViewModelState.Empty
            else -> stateValue.state
        }

        // Uses setValue, which LiveData only allows on the main thread.
        state.asMutableLiveData().value = ListData(
            state = newState,
            data = newData,
            endReached = this.lastPageReached,
        )
    }

    internal fun retry() {
        lastPageReached = false
        if (retryAction != null) {
            retryAction?.invoke()
        } else {
            // A retry before any fetch only logs and loads nothing.
            Log.e("ListViewModel", "Retrying without a prior call - aborting")
        }
    }

    /**
     * Only the first matching item is replaced. With no match, state is left untouched.
     */
    internal fun replaceItem(itemComparator: (item: Any) -> Boolean, updatedItem: Any) {
        val state = state.value ?: return
        val index = state.data.filterNotNull().indexOfFirst(itemComparator)
        if (index < 0) return
        val newData = state.data.toMutableList().apply {
            set(index, updatedItem)
        }
        val listData = ListData(
            state = state.state,
            data = newData,
            endReached = lastPageReached,
        )
        // Uses setValue, so this must be called on the main thread.
        this.state.asMutableLiveData().value = listData
    }

    /**
     * Publish a list of items as the next page, combined with the current items by the [append] function.
     *
     * @param currentItems Your current state's cache list.
     * @param pageItems The next page's items. Pass in all items for the page.
     * @param hasPageChanged This information is necessary to detect any larger change in items.
     * @param endReached Whether the last page has been reached. If not specified, the current
     * [lastPageReached] value is used.
     * @param getListToPublish optional method to transform the computed list to a new list before it is published
     */
    suspend fun publishPage(
        currentItems: List<Any>,
        pageItems: List<Any>,
        hasPageChanged: Boolean,
        endReached: Boolean = lastPageReached,
        getListToPublish: (List<Any>) -> List<Any> = { it },
    ) {
        // Judged on the inputs before append runs. The state is Empty only when both lists are
        // empty, and Idle otherwise, even if append returns an empty list.
        val viewModelState = when {
            currentItems.isEmpty() && pageItems.isEmpty() -> ListViewModelState.Empty
            else -> ListViewModelState.Idle
        }

        val pairedList = append(currentItems, pageItems)

        val listToPublish = getListToPublish(pairedList)

        // postValue lets this run off the main thread. Values posted before observers are
        // dispatched may be replaced by a later post.
        state.asMutableLiveData().postValue(
            ListData(
                state = viewModelState,
                data = listToPublish,
                endReached = endReached,
                firstItemChanged = hasPageChanged
            )
        )
    }

}

/** Appends the page's items to the current ones. */
internal class DefaultAppendFunction : suspend (List<Any>, List<Any>) -> List<Any> {
    override suspend fun invoke(current: List<Any>, page: List<Any>): List<Any> = current + page
}

/** The last page is the one that brings no items. */
internal class DefaultIsLastPageFunction : suspend (List<Any>, List<Any>) -> Boolean {
    override suspend fun invoke(current: List<Any>, page: List<Any>): Boolean = page.isEmpty()
}


/** Loads the pages of the message list's form by offset: a refresh starts over, each page moves the offset on. */
internal class OffsetPageLoad(
    private val load: suspend (Int, Int, Bundle) -> Any?,
    private val onPageLoaded: () -> Unit,
    private val pageSize: Int,
) : suspend (Any?) -> Any {
    private var offset = 0

    override suspend fun invoke(refresh: Any?): Any {
        if (refresh == true) offset = 0
        val page = ((load(offset, pageSize, Bundle()) as? ActionResult.Success)?.data as? Paged<*>)?.extractItems() ?: return Unit
        offset += page.size
        onPageLoaded()
        return page
    }
}
