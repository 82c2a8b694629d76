package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus
import com.galdalor.android.utils.net.response.Response

/**
 * Search results state whose load, paging, sort, filter and message events all behave exactly like
 * SuccessUiState.
 */
class ResultsUiState(
    val uiStateManager: SearchResultsReceiver,
    override val dismissibleMessages: List<DismissibleMessage>,
    override val canLoadMore: Boolean,
    val items: List<ResultItem>,
    val loadMoreStatus: LoadMoreStatus,
    val uiStateLogger: UiStateLogger,
    val errorMessagesProvider: MessagesProvider,
    override val stateName: String = "SearchSuccessUiState",
) : SearchUiState, StateRefreshable {

    /**
     * Built from the same constructor values, so the delegate and this object report the same
     * messages, items and state name.
     */
    private val stateDelegate: SuccessUiState = SuccessUiState(uiStateManager, dismissibleMessages, canLoadMore, items, loadMoreStatus, uiStateLogger, errorMessagesProvider, stateName)

    override fun onItemsLoaded(params: LoadParams, items: List<ResultItem>) {
        stateDelegate.onItemsLoaded(params, items)
    }

    override fun onLoadFailed(params: LoadParams, errorResponse: Response) {
        stateDelegate.onLoadFailed(params, errorResponse)
    }

    override fun onLoadStart(params: LoadParams) {
        stateDelegate.onLoadStart(params)
    }

    override fun onReplaced(params: LoadParams, items: List<ResultItem>) {
        stateDelegate.onReplaced(params, items)
    }

    override fun onLoadMoreStart(params: LoadParams) {
        stateDelegate.onLoadMoreStart(params)
    }

    override fun onMoreItemsLoaded(params: LoadParams, nextItems: List<ResultItem>) {
        stateDelegate.onMoreItemsLoaded(params, nextItems)
    }

    override fun onLoadMoreFailed(params: LoadParams, errorResponse: Response) {
        stateDelegate.onLoadMoreFailed(params, errorResponse)
    }

    override fun onLoadMoreRetry(params: LoadParams) {
        stateDelegate.onLoadMoreRetry(params)
    }

    override fun onSortApplied(params: LoadParams) {
        stateDelegate.onSortApplied(params)
    }

    override fun onFilterApplied(params: LoadParams) {
        stateDelegate.onFilterApplied(params)
    }

    override fun onLoadMoreHidden(params: LoadParams) {
        stateDelegate.onLoadMoreHidden(params)
    }

    override fun onFailure(params: LoadParams, errorResponse: Response) {
        stateDelegate.onFailure(params, errorResponse)
    }

    override fun clearMessage(clearedMessage: DismissibleMessage) {
        stateDelegate.clearMessage(clearedMessage)
    }

    override fun refresh() {
        stateDelegate.refresh()
    }

    override fun clearError() {
        stateDelegate.clearError()
    }

    override fun retryLoad() {
        stateDelegate.retryLoad()
    }

    /**
     * Throws unless visitor is a non-null SearchVisitor, because of the cast.
     */
    override fun accept(visitor: Any?) {
        acceptVisitor(visitor as SearchVisitor)
    }

    /**
     * Passes this object, not the delegate, so visitors see a ResultsUiState.
     */
    fun acceptVisitor(visitor: SearchVisitor) {
        visitor.visit(this)
    }

    /**
     * Stops refreshing through uiStateManager directly instead of through the delegate.
     */
    override fun hideLoading() {
        uiStateManager.setRefreshing(false)
    }
}
