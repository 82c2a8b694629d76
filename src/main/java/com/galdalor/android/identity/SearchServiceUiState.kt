package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * A [SearchVisitor] UI state that handles UI logic relating to search result loading and errors received from the
 * server.
 */
internal class SearchServiceUiState(
    val uiStateManager: TransactionListView,
    private val enabled: Boolean,
    uiStateLogger: StringPairConsumer,
    private val stateName: String = "SearchServiceErrorUiState"
) : TransferEventListener, StateRefreshable {

    /**
     * Always empty; this state exposes no messages of its own.
     */
    override val items = emptyList<DismissibleNextPageErrorUiMessage>()
    /**
     * Returns the constructor flag, not whether any items were loaded.
     */
    override val isEmpty: Boolean
        get() = enabled
    override val title: String
        get() = stateName

    /**
     * Every listener callback below is forwarded to this controller, built with the same manager,
     * flag, logger and state name.
     */
    private val controller = ServiceErrorUiState(uiStateManager, enabled, uiStateLogger, stateName)

    override fun onLoadError(params: TransactionFilters, errorResponse: Response) {
        controller.onFirstPageFailed(params, errorResponse)
    }

    override fun onItemsLoaded(params: TransactionFilters, items: List<ListItem2>) {
        controller.onFirstPageLoaded(params, items)
    }

    override fun startLoading(params: TransactionFilters) {
        controller.onNextPageEmpty(params)
    }

    override fun onStop() {
        controller.onNextPageStart()
    }

    override fun onStart() {
        controller.retry()
    }

    override fun onNextItemsLoaded(params: TransactionFilters, nextItems: List<ListItem2>) {
        controller.onNextPageAvailable(params, nextItems)
    }

    override fun onNextPageError(params: TransactionFilters, errorResponse: Response) {
        controller.onNextPageFailed(params, errorResponse)
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        controller.onMessageCleared(clearedMessage)
    }

    override fun loadPrevious(params: TransactionFilters) {
        controller.onLoadingStopped(params)
    }

    override fun loadNext(params: TransactionFilters) {
        controller.onNextPageLoadingEnded(params)
    }

    override fun onRefresh(params: TransactionFilters) {
        controller.onFirstPageEmpty(params)
    }

    override fun onItemsAppended(params: TransactionFilters, items: List<ListItem2>) {
        controller.onPageLoaded(params, items)
    }

    override fun onPreviousPageError(params: TransactionFilters, errorResponse: Response) {
        controller.onNextPageServiceError(params, errorResponse)
    }

    override fun onRetry(params: TransactionFilters) {
        controller.onPageEmpty(params)
    }

    override fun onLoadCancelled(params: TransactionFilters) {
        controller.onNextPageNoInternet(params)
    }

    override fun refresh() {
        controller.refresh()
    }

    /**
     * Only stops the refresh indicator on the manager; the controller is not notified.
     */
    override fun dismissUi() {
        uiStateManager.setRefreshing(false)
    }

    /**
     * Double dispatch, so a SearchVisitor can handle this concrete type.
     */
    fun acceptVisitor(visitor: SearchVisitor) {
        visitor.visit(this)
    }
}
