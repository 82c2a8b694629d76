/*
 * A search list state for the no-internet case that forwards nearly every load, refresh, paging
 * and message callback to an ErrorState2 built from the same arguments. Only a few members answer
 * on their own: the item list is always empty, the title is the state name, and emptiness mirrors
 * the noInternet flag. Starting the first load only stops the manager's refresh indicator. The
 * logger is handed straight to the delegate, and JvmOverloads gives Java callers a constructor
 * that omits the state name.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

class SearchNoInternetUiState @JvmOverloads constructor(val uiStateManager: TransactionListView,
                              private val noInternet: Boolean,
                              uiStateLogger: StringPairConsumer,
                              private val stateName: String = "SearchNoInternetUiState"
) : SearchUiState, StateRefreshable {

    /**
     * Created once per instance and shared by every forwarded call.
     */
    private val delegate: ErrorState2 = ErrorState2(uiStateManager, noInternet, uiStateLogger, stateName)
 
    private val items: List<DismissibleNextPageErrorUiMessage> = emptyList()

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = items

    override fun getTitle(): String = stateName

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        return delegate.clearMessage(clearedMessage)
    }

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        return delegate.onItemsFirstLoaded(params, items)
    }

    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        return delegate.onFirstLoadServiceError(params, errorResponse)
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        return delegate.onFirstLoadNoInternet(params)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        return delegate.onFirstLoadEmpty(params)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        return delegate.onRefreshNoInternet(params)
    }

    override fun reset() {
        return delegate.reset()
    }

    override fun startLoadingNextPage() {
        return delegate.startLoadingNextPage()
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        return delegate.onNextPageAvailable(params, nextItems)
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        return delegate.onNextPageServiceError(params, errorResponse)
    }

    /**
     * Answers from the constructor flag alone, regardless of any items passed to the delegate.
     */
    override fun isEmpty(): Boolean {
        return noInternet
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        return delegate.onNextPageNoInternet(params)
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        return delegate.onNextPageEmpty(params)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        return delegate.onRefreshServiceError(params, errorResponse)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        return delegate.onRefreshEmpty(params)
    }

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        return delegate.onItemsRefreshed(params, items)
    }

    override fun refresh() {
        return delegate.refresh()
    }

    /**
     * Not forwarded: the delegate gets no call here, only the manager's refreshing flag is
     * cleared.
     */
    override fun startLoadingFirstItems() {
        uiStateManager.setRefreshing(false)
    }

    /**
     * Double dispatch back to the visitor; any visitor that is not a SearchVisitor, including
     * null, makes the cast throw.
     */
    override fun accept(visitor: Any?) {
        (visitor as SearchVisitor).visit(this)
    }
}
