package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Screen state for a service error. Paging callbacks mostly forward to uiStateManager, and no
 * callback moves to another state.
 */
internal data class ServiceErrorUiState(val uiStateManager: SearchResultsReceiver, private val isRefreshing: Boolean, val uiStateLogger: UiStateLogger, private val stateName: String = "ServiceErrorUiState") :
    ScreenState2 {
    /**
     * Never filled, so getItems() always returns an empty list.
     */
    private val messages = emptyList<DismissibleMessage>()

    /**
     * Reports isRefreshing, so every setShimmerVisible(isEmpty()) call below shows the shimmer
     * only while refreshing.
     */
    override fun isEmpty(): Boolean = isRefreshing
    override fun accept(visitor: ScreenStateListener) {
        visitor.onServiceErrorState(this)
    }

    override fun onFirstPageEmpty(params: PagingKey) {
        uiStateManager.setEmptyState(false)
    }

    override fun onFirstPageLoaded(params: PagingKey, items: List<ListItem>) {
        // Shows the loaded items with an empty message list and false as the second argument, the
        // same call as onPageLoaded.
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onFirstPageFailed(params: PagingKey, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

    override fun onNextPageAvailable(params: PagingKey, nextItems: List<ListItem>) {
        uiStateLogger(TypeNames.describeType(this), "onNextPageAvailable")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override val title: String
        get() = stateName

    override fun refresh() {
        uiStateManager.setShimmerVisible(true)
    }

    override fun getItems(): List<DismissibleMessage> {
        return this.messages
    }

    override fun onNextPageEmpty(params: PagingKey) {
        // Logs under the state title, while the sibling callbacks log under
        // TypeNames.describeType(this).
        uiStateLogger(title, "onNextPageEmpty")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onNextPageNoInternet(params: PagingKey) {
        uiStateLogger(TypeNames.describeType(this), "onNextPageNoInternet")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onNextPageServiceError(params: PagingKey, errorResponse: Response) {
        uiStateLogger(TypeNames.describeType(this), "onNextPageServiceError")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onPageEmpty(params: PagingKey) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onLoadingStopped(params: PagingKey) {
        uiStateManager.setLoadMoreEnabled(false)
    }

    override fun onNextPageStart() {
        uiStateLogger(TypeNames.describeType(this), "startLoadingNextPage")
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun retry() {
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onMessageCleared(clearedMessage: DismissibleMessage) {
        uiStateManager.setShimmerVisible(isEmpty())
    }

    override fun onPageLoaded(params: PagingKey, items: List<ListItem>) {
        uiStateManager.showTransactions(emptyList(), false, items, params)
    }

    override fun onNextPageLoadingEnded(params: PagingKey) {
        uiStateManager.setEmptyState(false)
    }

    override fun onNextPageFailed(params: PagingKey, errorResponse: Response) {
        uiStateManager.setShimmerVisible(false)
    }

}
