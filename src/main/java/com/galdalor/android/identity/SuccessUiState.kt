/*
 * Represents the transaction list once items are shown, and turns each loading callback into one
 * call on uiStateManager. Each call passes the messages, refreshing flag, items and load-more
 * status the view should show next. All fields are vals, so every change goes to the view rather
 * than into this object.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus
import com.galdalor.android.utils.net.response.Response

internal data class SuccessUiState constructor(
    val uiStateManager: TransactionListView,
    val dismissibleMessages: List<DismissibleNextPageErrorUiMessage>,
    val isRefreshing: Boolean,
    @get:JvmName("getTransactionItems") val items: List<TransactionItem>,
    val loadMoreStatus: LoadMoreStatus,
    val uiStateLogger: StringPairConsumer,
    val errorMessagesProvider: DispatcherProvider,
    val stateName: String = "SuccessUiState",
) : ResponseListener4 {
    /**
     * Here items is the parameter, which shadows the field, so the freshly loaded list is shown
     * with no messages and refreshing off.
     */
    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    /**
     * Only the shimmer is hidden; messages, items and load-more status are left as they are.
     */
    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    /**
     * Same as a first load: the refreshed list from the parameter is shown, with messages cleared
     * and refreshing off.
     */
    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    /**
     * Passes both the held items and nextItems to showUpdatedTransactions, and clears messages.
     */
    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        uiStateManager.showUpdatedTransactions(emptyList(), false, items, nextItems, params)
    }

    /**
     * An empty next page keeps the held items and sets the status to EndOfList.
     */
    override fun onNextPageEmpty(params: TransactionFilters) {
        uiStateManager.showMoreTransactions(emptyList(), false, items, LoadMoreStatus.EndOfList)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    /**
     * Keeps the existing messages and appends one entry from errorMessagesProvider. The status
     * returns to EnabledButIdle, so load-more stays enabled.
     */
    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateManager.showMoreTransactions(
            dismissibleMessages + errorMessagesProvider.defaultDispatcher,
            false,
            items,
            LoadMoreStatus.EnabledButIdle
        )
    }

    /**
     * Matches the service-error case, but appends mainDispatcher instead of defaultDispatcher.
     */
    override fun onNextPageNoInternet(params: TransactionFilters) {
        uiStateManager.showMoreTransactions(
            dismissibleMessages + errorMessagesProvider.mainDispatcher,
            false,
            items,
            LoadMoreStatus.EnabledButIdle
        )
    }

    /**
     * filter drops every entry equal to clearedMessage, so duplicates go together: [a, b, a]
     * becomes [b]. The refresh flag and status are kept.
     */
    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateManager.showMoreTransactions(
            dismissibleMessages.filter { it != clearedMessage },
            isRefreshing,
            items,
            loadMoreStatus
        )
    }

    /**
     * Messages are cleared and the status is set to Ongoing while the next page loads.
     */
    override fun startLoadingNextPage() {
        uiStateManager.showMoreTransactions(emptyList(), false, items, LoadMoreStatus.Ongoing)
    }

    /**
     * With no internet on a first load, only load-more is disabled and the shown list is
     * untouched.
     */
    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        uiStateManager.setEmptyState(false)
    }

    /**
     * Clears the messages but keeps the refresh flag, items and status.
     */
    override fun reset() {
        uiStateManager.showMoreTransactions(emptyList(), isRefreshing, items, loadMoreStatus)
    }

    /**
     * Keeps the messages and items and sets refreshing to true, leaving the status unchanged.
     */
    override fun refresh() {
        uiStateManager.showMoreTransactions(dismissibleMessages, true, items, loadMoreStatus)
    }

    /**
     * visitor must be a non-null ScreenStateListener, or the cast throws.
     */
    override fun accept(visitor: Any?) {
        (visitor as ScreenStateListener).visit(this)
    }

    /**
     * The dismissible messages are what a screen shows as snackbars; the refresh flag is the
     * ItemsSource's isEmpty, as in the other states.
     */
    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = dismissibleMessages

    override fun isEmpty(): Boolean = isRefreshing

    /**
     * Returns stateName, which is "SuccessUiState" unless the constructor is given another value.
     */
    override fun getTitle(): String = stateName
}
