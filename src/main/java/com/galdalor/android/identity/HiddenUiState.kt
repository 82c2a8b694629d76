package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * Every paging callback here only invalidates uiStateManager. Most also log their own callback
 * name under stateName first.
 */
internal data class HiddenUiState(
    val uiStateManager: TransactionListView,
    val uiStateLogger: StringPairConsumer,
    override val stateName: String = HIDDEN_STATE_NAME
) : StartBatchUpdate {

    /**
     * This state reports non-empty while holding no items, whatever data arrives.
     */
    override val isEmpty: Boolean = false
    override val items: List<DismissibleNextPageErrorUiMessage> = emptyList()

    /**
     * reset and refresh invalidate without logging. So do onRefreshing, onRefreshed,
     * onNextPageLoaded and onNextPageFailed.
     */
    override fun reset() {
        uiStateManager.invalidate()
    }

    override fun refresh() {
        uiStateManager.invalidate()
    }

    override fun onFirstLoadServiceError(
        params: PagingKey,
        errorResponse: Response
    ) {
        // The log entry is written before uiStateManager is invalidated.
        uiStateLogger.accept(
            stateName,
            "onFirstLoadServiceError"
        )
        uiStateManager.invalidate()
    }

    override fun onFirstLoadNoInternet(params: PagingKey) {
        uiStateLogger.accept(
            stateName,
            "onFirstLoadNoInternet"
        )
        uiStateManager.invalidate()
    }

    /**
     * Loaded items are not kept, so items stays empty.
     */
    override fun onItemsFirstLoaded(
        params: PagingKey,
        items: List<TransactionItem2>
    ) {
        uiStateLogger.accept(
            stateName,
            "onItemsFirstLoaded"
        )
        uiStateManager.invalidate()
    }

    override fun onFirstLoadEmpty(params: PagingKey) {
        uiStateLogger.accept(
            stateName,
            "onFirstLoadEmpty"
        )
        uiStateManager.invalidate()
    }

    override fun startLoadingNextPage() {
        uiStateLogger.accept(
            stateName,
            "startLoadingNextPage"
        )
        uiStateManager.invalidate()
    }

    override fun onRefreshing(params: PagingKey) {
        uiStateManager.invalidate()
    }

    override fun onRefreshed(params: PagingKey) {
        uiStateManager.invalidate()
    }

    override fun onNextPageLoaded(
        params: PagingKey,
        items: List<TransactionItem2>
    ) {
        uiStateManager.invalidate()
    }

    override fun onNextPageAvailable(
        params: PagingKey,
        nextItems: List<TransactionItem2>
    ) {
        uiStateLogger.accept(
            stateName,
            "onNextPageAvailable"
        )
        uiStateManager.invalidate()
    }

    override fun onNextPageServiceError(
        params: PagingKey,
        errorResponse: Response
    ) {
        uiStateLogger.accept(
            stateName,
            "onNextPageServiceError"
        )
        uiStateManager.invalidate()
    }

    override fun onNextPageFailed(
        params: PagingKey,
        errorResponse: Response
    ) {
        uiStateManager.invalidate()
    }

    override fun onNextPageNoInternet(params: PagingKey) {
        uiStateLogger.accept(
            stateName,
            "onNextPageNoInternet"
        )
        uiStateManager.invalidate()
    }

    override fun onNextPageEmpty(params: PagingKey) {
        uiStateLogger.accept(
            stateName,
            "onNextPageEmpty"
        )
        uiStateManager.invalidate()
    }

    override fun onMessageCleared(clearedMessage: DismissibleNextPageErrorUiMessage) {
        // This is logged as clearMessage, not as the callback name.
        uiStateLogger.accept(
            stateName,
            "clearMessage"
        )
        uiStateManager.invalidate()
    }

    override fun acceptVisitor(visitor: ScreenStateListener) {
        // Passes itself so the visitor handles the hidden state.
        visitor.visit(this)
    }

    companion object {
        private const val HIDDEN_STATE_NAME = "HiddenUiState"
    }
}
