/*
 * Turns each list event into a TransactionListView call. The constructor's isRefreshing is what
 * isEmpty returns, so reset, clearMessage and every next-page event set load-more to that flag,
 * while refresh always turns it on. First-load and refresh outcomes act on the view only and log
 * nothing.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * The no-internet state of a transactions list (TransactionListView.setLoadMoreEnabled makes it):
 * events that keep it offline log under stateName and show it again with its flag; a first load or
 * refresh that ends moves to that outcome's state, like the other states.
 */
internal data class ErrorState2(
    val uiStateManager: TransactionListView,
    private val isRefreshing: Boolean,
    val uiStateLogger: StringPairConsumer,
    private val stateName: String = "NoInternetUiState",
) : ResponseListener4 {

    /**
     * This state keeps no dismissible messages, so the list is always empty.
     */
    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = emptyList()

    /**
     * Reports the isRefreshing flag, not an item count: built with isRefreshing = true, reset
     * calls setLoadMoreEnabled(true).
     */
    override fun isEmpty(): Boolean = isRefreshing

    override fun getTitle(): String = stateName

    /**
     * Double dispatch: any visitor that is not a ScreenStateListener, null included, makes the
     * cast throw.
     */
    override fun accept(visitor: Any?) {
        (visitor as ScreenStateListener).visit(this)
    }

    /**
     * Unlike reset, this ignores isRefreshing and enables load-more.
     */
    override fun refresh() {
        uiStateManager.setLoadMoreEnabled(true)
    }

    override fun reset() {
        uiStateManager.setLoadMoreEnabled(isEmpty())
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateManager.setLoadMoreEnabled(isEmpty())
    }

    override fun startLoadingNextPage() {
        uiStateLogger.accept(stateName, "startLoadingNextPage")
        uiStateManager.setLoadMoreEnabled(isEmpty())
    }

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        // A first-load service error only hides the shimmer; the error response is not read.
        uiStateManager.setShimmerVisible(false)
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        // Still offline, so load-more goes off whatever isRefreshing holds.
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    /**
     * Same call as onItemsFirstLoaded, so refreshed items are shown the same way as first-loaded
     * ones.
     */
    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        // Next-page events log a (stateName, event name) pair, then reapply the flag; the page's
        // items or error are not used.
        uiStateLogger.accept(stateName, "onNextPageAvailable")
        uiStateManager.setLoadMoreEnabled(isEmpty())
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateLogger.accept(stateName, "onNextPageServiceError")
        uiStateManager.setLoadMoreEnabled(isEmpty())
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        uiStateLogger.accept(stateName, "onNextPageNoInternet")
        uiStateManager.setLoadMoreEnabled(isEmpty())
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        uiStateLogger.accept(stateName, "onNextPageEmpty")
        uiStateManager.setLoadMoreEnabled(isEmpty())
    }
}
