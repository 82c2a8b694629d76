/*
 * A transaction-list UI state that forwards paging and loading callbacks to a TransactionListView,
 * mostly by toggling its empty view. It logs next-page events through a string-pair consumer under
 * its state name. It always holds an empty item list, so first-load and refresh results are shown
 * with no earlier items. Visitor dispatch goes through ScreenStateListener.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

data class EmptyUiState internal constructor(
    val uiStateManager: TransactionListView,
    private val isRefreshing: Boolean,
    val uiStateLogger: StringPairConsumer,
    val errorMessagesProvider: DispatcherProvider,
    val stateName: String = "EmptyUiState"
) : ResponseListener4 {
    /**
     * A fixed empty list, returned by getItems and passed as the existing items to
     * showTransactions.
     */
    private val items: List<DismissibleNextPageErrorUiMessage> = emptyList()

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = items

    override fun getTitle(): String = stateName

    /**
     * Returns the isRefreshing flag given at construction. Every setEmptyState(isEmpty()) call
     * below therefore shows the empty view exactly when that flag was true.
     */
    override fun isEmpty(): Boolean {
        return isRefreshing
    }

    /**
     * A null visitor, or one of any other type, makes this cast throw.
     */
    override fun accept(visitor: Any?) {
        (visitor as ScreenStateListener).visit(this)
    }

    /**
     * Forces the empty view on whatever the isRefreshing flag holds.
     */
    override fun refresh() {
        uiStateManager.setEmptyState(true)
    }

    override fun reset() {
        uiStateManager.setEmptyState(isEmpty())
    }

    override fun startLoadingNextPage() {
        uiStateLogger.accept(stateName,"startLoadingNextPage")
        uiStateManager.setEmptyState(isEmpty())
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        uiStateLogger.accept(stateName,"onNextPageAvailable")
        uiStateManager.setEmptyState(isEmpty())
    }

    /**
     * An empty first load or an empty refresh passes false here, unlike the next-page callbacks,
     * which pass isEmpty().
     */
    override fun onFirstLoadEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    /**
     * Service errors on first load or refresh only hide the shimmer; the empty view is left as it
     * was.
     */
    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        uiStateLogger.accept(stateName,"onNextPageNoInternet")
        uiStateManager.setEmptyState(isEmpty())
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateManager.setEmptyState(isEmpty())
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateLogger.accept(stateName,"onNextPageServiceError")
        uiStateManager.setEmptyState(isEmpty())
    }

    /**
     * Passes the empty own list, false and the newly loaded items to the view.
     */
    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(this.items, false, items, params)
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        uiStateLogger.accept(stateName,"onNextPageEmpty")
        uiStateManager.setEmptyState(isEmpty())
    }

    /**
     * Without internet on first load or refresh, only load-more is disabled.
     */
    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }


    override fun onRefreshNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(this.items, false, items, params)
    }

}
