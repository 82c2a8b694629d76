package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * While search results are shown, the hidden-transactions section is always empty and collapsed.
 */
class SearchHiddenUiState(
    val uiStateManager: TransactionListView,
    val uiStateLogger: StringPairConsumer,
    private val stateName: String = "SearchHiddenUiState",
) : TransferEventListener {

    private var loading = false

    private val messages: List<DismissibleNextPageErrorUiMessage> = emptyList()

    /**
     * The refresh indicator follows isEmpty when a message or the whole state is cleared.
     */
    override fun onMessageCleared(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateManager.setRefreshing(isEmpty)
    }

    override fun onItemsLoaded(params: TransactionFilters, items: List<TransactionItem2>) {
        // Only the searched items are shown; hidden transactions are passed as an empty list and
        // collapsed.
        uiStateManager.showTransactions(
            hiddenTransactions = emptyList(),
            areHiddenTransactionsExpanded = false,
            items,
            params
        )
    }

    /**
     * Passes this concrete type, so the visitor's overload for this state is chosen.
     */
    override fun acceptVisitor(visitor: SearchVisitor) {
        visitor.visit(this)
    }

    /**
     * Load failures only hide the shimmer; no error state is shown here.
     */
    override fun onLoadFailed(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    /**
     * Next-page outcomes log the event under this state's title, then switch to the error state.
     */
    override fun handleNextPageEmpty(params: TransactionFilters) {
        uiStateLogger.accept(title, "onNextPageEmpty")
        uiStateManager.showErrorState()
    }

    override fun showRefreshEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun handleNextPageNoInternet(params: TransactionFilters) {
        uiStateLogger.accept(title, "onNextPageNoInternet")
        uiStateManager.showErrorState()
    }

    override fun onStateCleared() {
        uiStateManager.setRefreshing(isEmpty)
    }

    override fun handleNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateLogger.accept(this.describeType, "onNextPageServiceError")
        uiStateManager.showErrorState()
    }

    override fun handleStartLoadingNextPage() {
        uiStateLogger.accept(title, "startLoadingNextPage")
        uiStateManager.showErrorState()
    }

    override fun handleNextPageAvailable(
        params: TransactionFilters,
        nextItems: List<TransactionItem2>
    ) {
        uiStateLogger.accept(title, "onNextPageAvailable")
        uiStateManager.showErrorState()
    }

    override fun onNextPageLoadFailed(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    /**
     * Load-more stays off while a refresh or an initial load is running.
     */
    override fun onRefreshStarted(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onRefreshFailed(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    /**
     * Defaults to the class name; a different stateName changes every log entry made with title.
     */
    override val title: String get() = stateName

    override fun onInitialLoadStarted(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun refresh() {
        uiStateManager.setRefreshing(true)
    }

    override val isEmpty: Boolean get() = loading

    override fun onRefreshLoaded(params: TransactionFilters, items: List<TransactionItem2>) {
        uiStateManager.showTransactions(
            hiddenTransactions = emptyList(),
            areHiddenTransactionsExpanded = false,
            items,
            params
        )
    }

    /**
     * Always the empty messages list, so no dismissible errors are exposed.
     */
    override val items: List<DismissibleNextPageErrorUiMessage> get() = messages

    /**
     * Ends the refresh indicator whatever the outcome of the load.
     */
    override fun onLoadingFinished() {
        uiStateManager.setRefreshing(false)
    }
}
