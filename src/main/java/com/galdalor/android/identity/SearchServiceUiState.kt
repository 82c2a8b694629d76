/*
 * Wraps a ServiceErrorUiState controller and forwards the load, refresh, next-page, error and
 * message callbacks to it unchanged. It answers the SearchUiState queries and the visitor dispatch
 * itself. Item list, emptiness and title come from fixed constructor values, not from loaded data.
 * startLoadingFirstItems is not forwarded; it only turns off the refreshing indicator on the
 * TransactionListView.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * A [SearchVisitor] UI state that handles UI logic relating to search result loading and errors received from the
 * server.
 */
internal class SearchServiceUiState @JvmOverloads constructor(
    val uiStateManager: TransactionListView,
    private val enabled: Boolean,
    uiStateLogger: StringPairConsumer,
    private val stateName: String = "SearchServiceErrorUiState"
) : SearchUiState, StateRefreshable {

    /**
     * Fixed empty list, so getItems never reports messages even though clearMessage reaches the
     * controller.
     */
    private val items = emptyList<DismissibleNextPageErrorUiMessage>()

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = items
    /**
     * Reports the enabled flag rather than content. With enabled = true it returns true even after
     * onItemsFirstLoaded.
     */
    override fun isEmpty(): Boolean = enabled
    override fun getTitle(): String = stateName

    /**
     * The controller receives the same manager, flag, logger and name. uiStateLogger is used only
     * here.
     */
    private val controller = ServiceErrorUiState(uiStateManager, enabled, uiStateLogger, stateName)

    /**
     * This class keeps no state of its own; all load and error handling lives in the controller.
     */
    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        controller.onFirstLoadServiceError(params, errorResponse)
    }

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        controller.onItemsFirstLoaded(params, items)
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        controller.onNextPageEmpty(params)
    }

    override fun startLoadingNextPage() {
        controller.startLoadingNextPage()
    }

    override fun reset() {
        controller.reset()
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        controller.onNextPageAvailable(params, nextItems)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        controller.onRefreshServiceError(params, errorResponse)
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        controller.clearMessage(clearedMessage)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        controller.onRefreshNoInternet(params)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        controller.onRefreshEmpty(params)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        controller.onFirstLoadEmpty(params)
    }

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        controller.onItemsRefreshed(params, items)
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        controller.onNextPageServiceError(params, errorResponse)
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        controller.onFirstLoadNoInternet(params)
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        controller.onNextPageNoInternet(params)
    }

    override fun refresh() {
        controller.refresh()
    }

    /**
     * The controller never sees this call, so it only stops the refreshing indicator.
     */
    override fun startLoadingFirstItems() {
        uiStateManager.setRefreshing(false)
    }

    /**
     * The cast is unchecked, so a null or non-SearchVisitor argument fails with an exception.
     */
    override fun accept(visitor: Any?) {
        (visitor as SearchVisitor).visit(this)
    }
}
