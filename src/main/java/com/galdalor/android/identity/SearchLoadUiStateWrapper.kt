/*
 * Presents a LoadUiState as a SearchUiState. Most loading, refresh, next-page and error callbacks
 * are passed unchanged to a private LoadUiState that is built from the same view, pagination flag,
 * logger and name. Only a few members are handled here: isEmpty, getItems, startLoadingFirstItems,
 * accept and getTitle.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

class SearchLoadUiStateWrapper @JvmOverloads constructor(
    val uiStateManager: TransactionListView,
    private val paginationEnabled: Boolean,
    val uiStateLogger: StringPairConsumer,
    val stateName: String = "SearchLoadUiState"
) : SearchUiState, StateRefreshable {

    /**
     * The delegate shares the wrapper's view and logger, so its updates and log lines land on the
     * same view and use the same state name.
     */
    private val uiStateDelegate = LoadUiState(
        uiStateManager, paginationEnabled, uiStateLogger, stateName
    )

    /**
     * This does not count items. It simply returns the pagination flag, so it reports true
     * whenever pagination is enabled.
     */
    override fun isEmpty(): Boolean = paginationEnabled

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = emptyList()

    /**
     * This call is not forwarded to the delegate. It logs and sets the refreshing indicator to
     * isEmpty(), so the indicator is shown only when paginationEnabled is true.
     */
    override fun startLoadingFirstItems() {
        uiStateLogger.accept(stateName, "startLoadingFirstItems")
        uiStateManager.setRefreshing(isEmpty())
    }

    override fun refresh() {
        uiStateDelegate.refresh()
    }

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateDelegate.onItemsRefreshed(params, items)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateDelegate.onRefreshServiceError(params, errorResponse)
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        uiStateDelegate.onNextPageEmpty(params)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        uiStateDelegate.onRefreshEmpty(params)
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        uiStateDelegate.onNextPageNoInternet(params)
    }

    override fun reset() {
        uiStateDelegate.reset()
    }

    override fun startLoadingNextPage() {
        uiStateDelegate.startLoadingNextPage()
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        uiStateDelegate.onNextPageAvailable(params, nextItems)
    }

    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateDelegate.onFirstLoadServiceError(params, errorResponse)
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateDelegate.clearMessage(clearedMessage)
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        uiStateDelegate.onFirstLoadNoInternet(params)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        uiStateDelegate.onFirstLoadEmpty(params)
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        uiStateDelegate.onNextPageServiceError(params, errorResponse)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        uiStateDelegate.onRefreshNoInternet(params)
    }

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        uiStateDelegate.onItemsFirstLoaded(params, items)
    }

    /**
     * The visitor must be a SearchVisitor. Any other value, including null, fails the cast with an
     * exception.
     */
    override fun accept(visitor: Any?) {
        (visitor as SearchVisitor).visit(this)
    }

    /**
     * The title is the same string that is used as the logging key.
     */
    override fun getTitle(): String = stateName
}
