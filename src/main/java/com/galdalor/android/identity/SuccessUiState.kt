package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus
import com.galdalor.android.utils.net.response.Response

/**
 * Holds the loaded items, messages and load-more status. Callbacks never change this object; each
 * one hands a rendering to uiStateManager.
 */
internal data class SuccessUiState constructor(
    val uiStateManager: TransactionListView,
    override val dismissibleMessages: List<DismissibleNextPageErrorUiMessage>,
    override val isRefreshing: Boolean,
    val items: List<TransactionItem>,
    val loadMoreStatus: LoadMoreStatus,
    val uiStateLogger: StringPairConsumer,
    val errorMessagesProvider: DispatcherProvider,
    override val stateName: String = "SuccessUiState",
) : ResponseListener4 {
    /**
     * Renders only the received items, not the ones held here, with messages cleared and
     * refreshing off.
     */
    override fun onItemsLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onRefreshError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onRefreshedItems(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onNextPageLoaded(params: TransactionFilters, nextItems: List<TransactionItem>) {
        // Passes the held items and nextItems separately so the manager can append the new page.
        uiStateManager.showUpdatedTransactions(emptyList(), false, items, nextItems, params)
    }

    /**
     * Keeps the held items and marks the list as ended, which clears messages.
     */
    override fun onEndOfList(params: TransactionFilters) {
        uiStateManager.showMoreTransactions(emptyList(), false, items, LoadMoreStatus.EndOfList)
    }

    override fun onLoadMoreError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    /**
     * Keeps earlier messages, adds one, and sets load-more back to idle.
     */
    override fun onLoadMoreErrorWithMessages(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.showMoreTransactions(
            dismissibleMessages + errorMessagesProvider.defaultDispatcher,
            false,
            items,
            LoadMoreStatus.EnabledButIdle
        )
    }

    override fun onRetryLoadMore(params: TransactionFilters) {
        uiStateManager.showMoreTransactions(
            dismissibleMessages + errorMessagesProvider.mainDispatcher,
            false,
            items,
            LoadMoreStatus.EnabledButIdle
        )
    }

    /**
     * Removes every message equal to clearedMessage. Refreshing and load-more status are kept.
     */
    override fun removeDismissibleMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateManager.showMoreTransactions(
            dismissibleMessages.filter { it != clearedMessage },
            isRefreshing,
            items,
            loadMoreStatus
        )
    }

    override fun onLoadMoreStarted() {
        uiStateManager.showMoreTransactions(emptyList(), false, items, LoadMoreStatus.Ongoing)
    }

    override fun onLoadMoreCancelled(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onLoadMoreFinished(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onPageError(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onLoadMoreHidden(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    /**
     * Re-renders the current state with all dismissible messages dropped.
     */
    override fun reloadState() {
        uiStateManager.showMoreTransactions(emptyList(), isRefreshing, items, loadMoreStatus)
    }

    /**
     * Unlike reloadState, this keeps messages and forces refreshing on.
     */
    override fun refresh() {
        uiStateManager.showMoreTransactions(dismissibleMessages, true, items, loadMoreStatus)
    }

    override fun accept(visitor: ScreenStateListener) {
        visitor.visitSuccessState(this)
    }
}
