/*
 * Presents the no-results state of a search by forwarding most SearchUiState and StateRefreshable
 * callbacks to a private EmptyUiState built from the same constructor arguments. Only a few
 * answers are local: the item list is always empty, the title is the state name, isEmpty reports
 * the constructor flag, and starting the first load only stops the view's refresh indicator.
 * Visitors reach it through accept, which hands this object to a SearchVisitor.
 */
package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * The purpose of this class is to handle the empty state of SearchUiState.
 *
 * @property uiStateManager The UI State manager which will receive the results of search.
 * @property showEmptyState whether the empty state is shown.
 * @property uiStateLogger output sink of UI events
 * @property errorMessagesProvider provides messages for specific UI events
 * @property stateName name of the [SearchUiState].
 */
public class SearchNoResultUiState @JvmOverloads constructor(
    public val uiStateManager: TransactionListView,
    private val showEmptyState: Boolean,
    uiStateLogger: StringPairConsumer,
    errorMessagesProvider: DispatcherProvider,
    private val stateName: String = "SearchNoResultUiState",
) : SearchUiState, StateRefreshable {

    /**
     * Receives the same stateName that getTitle returns, so the delegate and this state report one
     * name.
     */
    private val presenter =
        EmptyUiState(uiStateManager, showEmptyState, uiStateLogger, errorMessagesProvider, stateName)

    /**
     * Fixed empty list; loaded items are never stored here, whatever callbacks arrive.
     */
    private val items: List<DismissibleNextPageErrorUiMessage> = emptyList()

    override fun getItems(): List<DismissibleNextPageErrorUiMessage> = items

    override fun getTitle(): String {
        return stateName
    }

    override fun refresh() {
        presenter.refresh()
    }

    /**
     * Answers from the flag given at construction, not from the items or any loaded data.
     */
    override fun isEmpty(): Boolean {
        return showEmptyState
    }

    /**
     * Does not reach the delegate: it sets refreshing to false on the view instead of starting a
     * load.
     */
    override fun startLoadingFirstItems() {
        uiStateManager.setRefreshing(false)
    }

    /**
     * From here on, each callback passes its arguments unchanged to the delegate, which decides
     * the effect.
     */
    override fun onNextPageEmpty(params: TransactionFilters) {
        presenter.onNextPageEmpty(params)
    }

    override fun onFirstLoadEmpty(params: TransactionFilters) {
        presenter.onFirstLoadEmpty(params)
    }

    override fun onNextPageNoInternet(params: TransactionFilters) {
        presenter.onNextPageNoInternet(params)
    }

    override fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>) {
        presenter.onItemsFirstLoaded(params, items)
    }

    override fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response) {
        presenter.onFirstLoadServiceError(params, errorResponse)
    }

    override fun reset() {
        presenter.reset()
    }

    override fun startLoadingNextPage() {
        presenter.startLoadingNextPage()
    }

    override fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>) {
        presenter.onNextPageAvailable(params, nextItems)
    }

    override fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response) {
        presenter.onRefreshServiceError(params, errorResponse)
    }

    override fun onFirstLoadNoInternet(params: TransactionFilters) {
        presenter.onFirstLoadNoInternet(params)
    }

    override fun onRefreshEmpty(params: TransactionFilters) {
        presenter.onRefreshEmpty(params)
    }

    override fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response) {
        presenter.onNextPageServiceError(params, errorResponse)
    }

    override fun onRefreshNoInternet(params: TransactionFilters) {
        presenter.onRefreshNoInternet(params)
    }

    override fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>) {
        presenter.onItemsRefreshed(params, items)
    }

    override fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage) {
        presenter.clearMessage(clearedMessage)
    }

    /**
     * The cast requires a SearchVisitor; a null or any other type makes it throw before visit
     * runs.
     */
    override fun accept(visitor: Any?) {
        (visitor as SearchVisitor).visit(this)
    }
}
