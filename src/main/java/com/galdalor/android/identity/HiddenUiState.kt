/*
 * A screen state that shows the error state whatever callback it receives and never holds items.
 * Each list callback (first load, next page, refresh, clearMessage) ignores its filters, items and
 * error response and calls showErrorState on uiStateManager. Most callbacks first log through
 * uiStateLogger. The refresh callbacks, reset and refresh skip this logging. Visitors reach the
 * state through accept, which dispatches back to visit.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Being a data class, two instances are equal when the manager, logger and stateName all match;
 * stateName is both the title and the tag on every log line.
 */
internal data class HiddenUiState(
    val uiStateManager: TransactionListView,
    val uiStateLogger: StringPairConsumer,
    val stateName: String = HIDDEN_STATE_NAME
) : ResponseListener4 {

    /**
     * Reports non-empty while getItems returns an empty list, so callers that check isEmpty first
     * do not treat this state as empty.
     */
    override fun isEmpty(): Boolean = false
    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = emptyList()

    override fun getTitle(): String = stateName

    override fun reset() {
        uiStateManager.showErrorState()
    }

    override fun refresh() {
        uiStateManager.showErrorState()
    }

    /**
     * Logging callbacks pass stateName and the callback's own name to accept, for example
     * ("HiddenUiState", "onFirstLoadServiceError") with the default name, then show the error
     * state.
     */
    override fun onFirstLoadServiceError(
        params: TransactionFilters,
        errorResponse: Response
    ) {
        uiStateLogger.accept(
            stateName,
            "onFirstLoadServiceError"
        )
        uiStateManager.showErrorState()
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        uiStateLogger.accept(
            stateName,
            "onFirstLoadNoInternet"
        )
        uiStateManager.showErrorState()
    }

    override fun onItemsFirstLoaded(
        params: TransactionFilters,
        items: List<TransactionItem>
    ) {
        uiStateLogger.accept(
            stateName,
            "onItemsFirstLoaded"
        )
        uiStateManager.showErrorState()
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        uiStateLogger.accept(
            stateName,
            "onFirstLoadEmpty"
        )
        uiStateManager.showErrorState()
    }

    override fun startLoadingNextPage() {
        uiStateLogger.accept(
            stateName,
            "startLoadingNextPage"
        )
        uiStateManager.showErrorState()
    }

    /**
     * The four refresh callbacks only show the error state and write no log entry.
     */
    override fun onRefreshNoInternet(params: TransactionFilters) {
        uiStateManager.showErrorState()
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        uiStateManager.showErrorState()
    }

    override fun onItemsRefreshed(
        params: TransactionFilters,
        items: List<TransactionItem>
    ) {
        uiStateManager.showErrorState()
    }

    override fun onNextPageAvailable(
        params: TransactionFilters,
        nextItems: List<TransactionItem>
    ) {
        uiStateLogger.accept(
            stateName,
            "onNextPageAvailable"
        )
        uiStateManager.showErrorState()
    }

    override fun onNextPageServiceError(
        params: TransactionFilters,
        errorResponse: Response
    ) {
        uiStateLogger.accept(
            stateName,
            "onNextPageServiceError"
        )
        uiStateManager.showErrorState()
    }

    override fun onRefreshServiceError(
        params: TransactionFilters,
        errorResponse: Response
    ) {
        uiStateManager.showErrorState()
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        uiStateLogger.accept(
            stateName,
            "onNextPageNoInternet"
        )
        uiStateManager.showErrorState()
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        uiStateLogger.accept(
            stateName,
            "onNextPageEmpty"
        )
        uiStateManager.showErrorState()
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        uiStateLogger.accept(
            stateName,
            "clearMessage"
        )
        uiStateManager.showErrorState()
    }

    /**
     * Double dispatch: the visitor must be a ScreenStateListener, otherwise the cast throws
     * ClassCastException; null also fails the cast.
     */
    override fun accept(visitor: Any?) {
        (visitor as ScreenStateListener).visit(this)
    }

    companion object {
        /**
         * Default for stateName, so the title and log tag are "HiddenUiState" unless a caller
         * passes another name.
         */
        private const val HIDDEN_STATE_NAME = "HiddenUiState"
    }
}
