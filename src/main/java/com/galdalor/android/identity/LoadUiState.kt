/*
 * Acts as the loading-stage screen state, turning each paging callback into one call on the
 * TransactionListView. Start and next-page events are also logged with the state's title.
 * Refresh-indicator calls all reuse the constructor's isRefreshing flag. First-load and refresh
 * errors hide the shimmer, lost connection disables load-more, and loaded items are handed to
 * showTransactions.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * UI state used while items are loading; forwards paging events to [uiStateManager]
 * and logs some of them through [uiStateLogger].
 */
internal data class LoadUiState(
    val uiStateManager: TransactionListView,
    private val isRefreshing: Boolean,
    val uiStateLogger: StringPairConsumer,
    private val stateName: String = "LoadUiState",
) : ResponseListener4 {

    /**
     * Returns stateName, so the logger receives it as the first argument of every entry.
     */
    override fun getTitle(): String = stateName

    /**
     * Stays empty, since nothing in this class adds to it.
     */
    private val items: List<DismissibleNextPageErrorUiMessage> = emptyList()

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = items

    /**
     * Reports isRefreshing rather than whether items exist, so each setRefreshing(isEmpty())
     * passes the constructor flag on; built with false, reset or a next-page error hides the
     * indicator.
     */
    override fun isEmpty(): Boolean = isRefreshing

    override fun startLoadingNextPage() {
        uiStateLogger.accept(getTitle(), "startLoadingNextPage")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun reset() {
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun refresh() {
        uiStateManager.setRefreshing(true)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        uiStateLogger.accept(getTitle(), "onNextPageAvailable")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateLogger.accept(getTitle(), "onNextPageServiceError")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        uiStateLogger.accept(getTitle(), "onNextPageNoInternet")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        uiStateLogger.accept(getTitle(), "onNextPageEmpty")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        // Loaded items go in as the third argument, behind an empty list and false;
        // onItemsRefreshed does the same.
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    /**
     * The cast throws if the visitor is null or not a ScreenStateListener, so visit is never
     * reached in that case.
     */
    override fun accept(visitor: Any?) {
        (visitor as ScreenStateListener).visit(this)
    }
}
