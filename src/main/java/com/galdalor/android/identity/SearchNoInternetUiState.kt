package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Search state for the no-connection case. Paging, refresh and message callbacks go to an
 * ErrorState2 built from the same arguments. Title, items, isEmpty, disableLoading and accept are
 * answered here.
 */
class SearchNoInternetUiState(val uiStateManager: SearchResultsReceiver,
                              private val noInternet: Boolean,
                              uiStateLogger: UiStateLogger,
                              private val stateName: String = "SearchNoInternetUiState"
) : SearchUiState, StateRefreshable {

    private val delegate: ErrorState2 = ErrorState2(uiStateManager, noInternet, uiStateLogger, stateName)
 
    override val items: List<DismissibleMessage> = emptyList()

    /**
     * The title is the state name, which defaults to the class name.
     */
    override val title: String
        get() = stateName

    override fun onMessageCleared(clearedMessage: DismissibleMessage) {
        return delegate.onMessageCleared(clearedMessage)
    }

    override fun onItemsLoaded(params: PagingKey, items: List<ListItem2>) {
        return delegate.onItemsLoaded(params, items)
    }

    override fun onLoadFailed(params: PagingKey, errorResponse: Response) {
        return delegate.onLoadFailed(params, errorResponse)
    }

    override fun onLoadStarted(params: PagingKey) {
        return delegate.onLoadStarted(params)
    }

    override fun onEmptyResults(params: PagingKey) {
        return delegate.onEmptyResults(params)
    }

    override fun onLoadCancelled(params: PagingKey) {
        return delegate.onLoadCancelled(params)
    }

    override fun onRetryClicked() {
        return delegate.onRetryClicked()
    }

    override fun onScrolledToEnd() {
        return delegate.onScrolledToEnd()
    }

    override fun onNextItemsLoaded(params: PagingKey, nextItems: List<ListItem2>) {
        return delegate.onNextItemsLoaded(params, nextItems)
    }

    override fun onNextLoadFailed(params: PagingKey, errorResponse: Response) {
        return delegate.onNextLoadFailed(params, errorResponse)
    }

    /**
     * Emptiness follows the noInternet flag, not the items. Items is always empty, yet this
     * reports non-empty when the flag is false.
     */
    override fun isEmpty(): Boolean {
        return noInternet
    }

    override fun onNextLoadStarted(params: PagingKey) {
        return delegate.onNextLoadStarted(params)
    }

    override fun onNextEmptyResults(params: PagingKey) {
        return delegate.onNextEmptyResults(params)
    }

    override fun onRefreshFailed(params: PagingKey, errorResponse: Response) {
        return delegate.onRefreshFailed(params, errorResponse)
    }

    override fun onRefreshStarted(params: PagingKey) {
        return delegate.onRefreshStarted(params)
    }

    override fun onItemsRefreshed(params: PagingKey, items: List<ListItem2>) {
        return delegate.onItemsRefreshed(params, items)
    }

    override fun refresh() {
        return delegate.refresh()
    }

    /**
     * Only clears the refreshing indicator on the receiver; the delegate is not told.
     */
    override fun disableLoading() {
        uiStateManager.setRefreshing(isRefreshing = false)
    }

    /**
     * Passes this exact type, so the visitor picks its overload for this state.
     */
    override fun accept(visitor: SearchVisitor) {
        visitor.visit(this)
    }
}
