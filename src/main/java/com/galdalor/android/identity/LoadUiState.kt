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
) : WidgetUiState {

    override fun getTitle(): String = stateName

    /**
     * Always empty: this state holds no messages of its own.
     */
    override val items: List<DismissibleUiMessage> = emptyList()

    /**
     * Returns the refresh flag, not whether items are empty, so every setRefreshing(isEmpty())
     * call below passes the constructor's isRefreshing.
     */
    override fun isEmpty(): Boolean = isRefreshing

    override fun startLoadingNextPage() {
        // Logged under getTitle(), which is stateName, so copies made with another stateName log
        // under that name.
        uiStateLogger.accept(getTitle(), "startLoadingNextPage")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onLoadingStopped(params: TransactionFilters) {
        // Both stopping and finishing turn load-more off; neither touches the refreshing flag.
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onLoadingFinished(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onRetry() {
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onMessageCleared(clearedMessage: DismissibleUiMessage) {
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun refresh() {
        // Unlike the other handlers, this always turns refreshing on, whatever isRefreshing holds.
        uiStateManager.setRefreshing(true)
    }

    override fun onRefreshEnded(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<ITransactionItem>) {
        uiStateLogger.accept(getTitle(), "onNextPageAvailable")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun onNextPageError(params: TransactionFilters, errorResponse: Response) {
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

    override fun onPageLoaded(params: TransactionFilters, items: List<ITransactionItem>) {
        // No earlier items are passed; showItems makes the same call.
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onPageError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onRefreshDone(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun showItems(params: TransactionFilters, items: List<ITransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun accept(visitor: ScreenStateListener) {
        visitor.visitLoadUiState(this)
    }
}
