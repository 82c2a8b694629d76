/*
 * Implements a search UI state that forwards loading results and error or loading signals to a
 * TransactionListView, and logs some events through a string pair consumer keyed by the state's
 * title. The loading flag and the messages list never change after construction, so isEmpty always
 * returns false and getItems always returns an empty list.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * JvmOverloads lets Java callers omit stateName; it defaults to the class name and becomes the
 * title used as the log key.
 */
class SearchHiddenUiState @JvmOverloads constructor(
    val uiStateManager: TransactionListView,
    val uiStateLogger: StringPairConsumer,
    private val stateName: String = "SearchHiddenUiState",
) : SearchUiState {

    private var loading = false

    private val messages: List<DismissibleNextPageErrorUiMessage> = emptyList()

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        // Because isEmpty is always false here, this and reset both switch refreshing off.
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        // First load and refresh both show only the received items, with an empty first list and a
        // false flag.
        uiStateManager.showTransactions(
            emptyList(),
            false,
            items,
            params
        )
    }

    /**
     * The cast throws if the visitor is null or is not a SearchVisitor.
     */
    override fun accept(visitor: Any?) {
        (visitor as SearchVisitor).visit(this)
    }

    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        uiStateLogger.accept(getTitle(), "onNextPageEmpty")
        uiStateManager.showErrorState()
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        uiStateLogger.accept(getTitle(), "onNextPageNoInternet")
        uiStateManager.showErrorState()
    }

    override fun reset() {
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        // This event logs under describeType() instead of getTitle(), so its key can differ from
        // the other next-page entries.
        uiStateLogger.accept(this.describeType(), "onNextPageServiceError")
        uiStateManager.showErrorState()
    }

    /**
     * Every next-page event, including loading start and newly available items, logs and then
     * calls showErrorState. nextItems is not passed to the view.
     */
    override fun startLoadingNextPage() {
        uiStateLogger.accept(getTitle(), "startLoadingNextPage")
        uiStateManager.showErrorState()
    }

    override fun onNextPageAvailable(
        params: TransactionFilters,
        nextItems: List<TransactionItem>
    ) {
        uiStateLogger.accept(getTitle(), "onNextPageAvailable")
        uiStateManager.showErrorState()
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun getTitle(): String = stateName

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun refresh() {
        // refresh switches refreshing on, while startLoadingFirstItems switches it off.
        uiStateManager.setRefreshing(true)
    }

    override fun isEmpty(): Boolean = loading

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(
            emptyList(),
            false,
            items,
            params
        )
    }

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = messages

    override fun startLoadingFirstItems() {
        uiStateManager.setRefreshing(false)
    }
}
