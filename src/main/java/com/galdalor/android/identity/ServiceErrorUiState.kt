/*
 * Drives a TransactionListView from transaction-list load callbacks, for a state built with a
 * refreshing flag, a logger and a name. First-load and refresh results are handled the same way:
 * items go to showTransactions with an empty leading list, empty results clear the empty state,
 * service errors hide the shimmer, and lost connection disables load-more. The next-page
 * callbacks, startLoadingNextPage, reset and clearMessage all set shimmer visibility from
 * isEmpty(), and most of them also log the event.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

internal data class ServiceErrorUiState(val uiStateManager: TransactionListView, private val isRefreshing: Boolean, val uiStateLogger: StringPairConsumer, private val stateName: String = "ServiceErrorUiState") :
    ResponseListener4 {
    /**
     * Never filled, so getItems always returns an empty list.
     */
    private val messages = emptyList<DismissibleNextPageErrorUiMessage>()

    /**
     * Returns the constructor's isRefreshing value, so every setShimmerVisible(isEmpty()) call
     * shows the shimmer exactly when the state was built as refreshing.
     */
    override fun isEmpty(): Boolean = isRefreshing
    /**
     * The visitor must be a ScreenStateListener; any other object, or null, makes the cast throw.
     */
    override fun accept(visitor: Any?) {
        (visitor as ScreenStateListener).visit(this)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        uiStateLogger.accept(TypeNames.describeType(this), "onNextPageAvailable")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun getTitle(): String = stateName

    override fun refresh() {
        uiStateManager.setShimmerVisible(true)
    }

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> {
        return this.messages
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        // Logs the state name through title, whereas the other next-page callbacks log
        // TypeNames.describeType(this).
        uiStateLogger.accept(title, "onNextPageEmpty")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        uiStateLogger.accept(TypeNames.describeType(this), "onNextPageNoInternet")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateLogger.accept(TypeNames.describeType(this), "onNextPageServiceError")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun startLoadingNextPage() {
        uiStateLogger.accept(TypeNames.describeType(this), "startLoadingNextPage")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun reset() {
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

}
