package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Every paging callback is forwarded to a LoadUiState built from the same constructor arguments.
 * Only isEmpty, getItems, startLoadingFirstItems and accept are handled here.
 */
class SearchLoadUiStateWrapper(
    val uiStateManager: SearchResultsReceiver,
    private val paginationEnabled: Boolean,
    val uiStateLogger: UiStateLogger,
    override val stateName: String = "SearchLoadUiState"
) : TransferEventListener, StateRefreshable<SearchVisitor> {

    /**
     * Created once per wrapper and shares uiStateManager, uiStateLogger and stateName with it.
     * State set here and by the delegate goes to the same receiver and log.
     */
    private val uiStateDelegate = LoadUiState(
        uiStateManager, paginationEnabled, uiStateLogger, stateName
    )

    override fun isEmpty(): Boolean = paginationEnabled

    /**
     * Always returns an empty list, even after removeMessage calls have reached the delegate.
     */
    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = emptyList()

    /**
     * Not delegated: this logs under stateName, then sets refreshing from isEmpty(), which returns
     * paginationEnabled.
     */
    override fun startLoadingFirstItems() {
        uiStateLogger.accept(stateName, "startLoadingFirstItems")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun refresh() {
        uiStateDelegate.refresh()
    }

    override fun showItems(params: PagingKey, items: List<ListItem2>) {
        uiStateDelegate.showItems(params, items)
    }

    override fun onPageError(params: PagingKey, errorResponse: Response) {
        uiStateDelegate.onPageError(params, errorResponse)
    }

    override fun onNextPageEmpty(params: PagingKey) {
        uiStateDelegate.onNextPageEmpty(params)
    }

    override fun onRefreshDone(params: PagingKey) {
        uiStateDelegate.onRefreshDone(params)
    }

    override fun onNextPageNoInternet(params: PagingKey) {
        uiStateDelegate.onNextPageNoInternet(params)
    }

    override fun onRetry() {
        uiStateDelegate.onRetry()
    }

    override fun startLoadingNextPage() {
        uiStateDelegate.startLoadingNextPage()
    }

    override fun onNextPageAvailable(params: PagingKey, nextItems: List<ListItem2>) {
        uiStateDelegate.onNextPageAvailable(params, nextItems)
    }

    override fun onNextPageError(params: PagingKey, errorResponse: Response) {
        uiStateDelegate.onNextPageError(params, errorResponse)
    }

    override fun removeMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateDelegate.removeMessage(clearedMessage)
    }

    override fun onLoadingStopped(params: PagingKey) {
        uiStateDelegate.onLoadingStopped(params)
    }

    override fun onRefreshEnded(params: PagingKey) {
        uiStateDelegate.onRefreshEnded(params)
    }

    override fun onNextPageServiceError(params: PagingKey, errorResponse: Response) {
        uiStateDelegate.onNextPageServiceError(params, errorResponse)
    }

    override fun onLoadingFinished(params: PagingKey) {
        uiStateDelegate.onLoadingFinished(params)
    }

    override fun onPageLoaded(params: PagingKey, items: List<ListItem2>) {
        uiStateDelegate.onPageLoaded(params, items)
    }

    /**
     * Double dispatch: the visitor's visit overload for this wrapper type runs.
     */
    override fun accept(visitor: SearchVisitor) {
        visitor.visit(this)
    }
}
