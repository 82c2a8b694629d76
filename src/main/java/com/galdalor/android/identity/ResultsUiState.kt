/*
 * Represents a successful transaction search. It keeps the list, the paging flag and the
 * dismissible messages, and forwards each load, refresh, paging, error, message and reset event to
 * an inner SuccessUiState built from the same arguments. Visitors are answered with this object
 * itself. startLoadingFirstItems is the only event handled here, by turning off the view's
 * refreshing indicator.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus
import com.galdalor.android.utils.net.response.Response

class ResultsUiState @JvmOverloads constructor(
    val uiStateManager: TransactionListView,
    val dismissibleMessages: List<DismissibleNextPageErrorUiMessage>,
    val canLoadMore: Boolean,
    @get:JvmName("getTransactionItems") val items: List<TransactionItem>,
    val loadMoreStatus: LoadMoreStatus,
    val uiStateLogger: StringPairConsumer,
    val errorMessagesProvider: DispatcherProvider,
    val stateName: String = "SearchSuccessUiState",
) : SearchUiState, StateRefreshable {

    /**
     * Built once at construction from the same eight values, including stateName, so every
     * forwarded call acts on a delegate configured like this state.
     */
    private val stateDelegate: SuccessUiState = SuccessUiState(uiStateManager, dismissibleMessages, canLoadMore, items, loadMoreStatus, uiStateLogger, errorMessagesProvider, stateName)

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        stateDelegate.onItemsFirstLoaded(params, items)
    }

    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        stateDelegate.onFirstLoadServiceError(params, errorResponse)
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        stateDelegate.onFirstLoadNoInternet(params)
    }

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        stateDelegate.onItemsRefreshed(params, items)
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        stateDelegate.onNextPageNoInternet(params)
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        stateDelegate.onNextPageAvailable(params, nextItems)
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        stateDelegate.onNextPageServiceError(params, errorResponse)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        stateDelegate.onRefreshNoInternet(params)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        stateDelegate.onFirstLoadEmpty(params)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        stateDelegate.onRefreshEmpty(params)
    }

    override fun onNextPageEmpty(params: TransactionFilters) {
        stateDelegate.onNextPageEmpty(params)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        stateDelegate.onRefreshServiceError(params, errorResponse)
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        stateDelegate.clearMessage(clearedMessage)
    }

    override fun refresh() {
        stateDelegate.refresh()
    }

    override fun reset() {
        stateDelegate.reset()
    }

    override fun startLoadingNextPage() {
        stateDelegate.startLoadingNextPage()
    }

    /**
     * The cast throws for null or for any argument that is not a SearchVisitor, so callers must
     * pass a SearchVisitor.
     */
    override fun accept(visitor: Any?) {
        acceptVisitor(visitor as SearchVisitor)
    }

    /**
     * The visit overload is chosen at compile time from the static type ResultsUiState of this.
     */
    internal fun acceptVisitor(visitor: SearchVisitor) {
        visitor.visit(this)
    }

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = dismissibleMessages

    override fun isEmpty(): Boolean = canLoadMore

    override fun getTitle(): String = stateName

    override fun startLoadingFirstItems() {
        uiStateManager.setRefreshing(false)
    }
}
