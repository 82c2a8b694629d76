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
public class SearchNoResultUiState(
    public val uiStateManager: SearchResultsReceiver,
    private val showEmptyState: Boolean,
    uiStateLogger: UiStateLogger,
    errorMessagesProvider: MessagesProvider,
    private val stateName: String = "SearchNoResultUiState",
) : SearchUiState, StateRefreshable {

    /**
     * Every state callback below forwards to this presenter, which gets the same manager, flag and
     * name, so both report under one stateName.
     */
    private val presenter =
        EmptyUiState(uiStateManager, showEmptyState, uiStateLogger, errorMessagesProvider, stateName)

    /**
     * Always empty; this state holds no messages of its own, whatever the presenter receives.
     */
    override val items: List<DismissibleMessage> = emptyList()

    override fun getTitle(): String {
        return stateName
    }

    override fun refresh() {
        presenter.refresh()
    }

    /**
     * Answers from the constructor flag, not from items, which is always empty here.
     */
    override fun isEmpty(): Boolean {
        return showEmptyState
    }

    /**
     * Only turns off the manager's refreshing indicator; the presenter is not told.
     */
    override fun hideSearch() {
        uiStateManager.setRefreshing(false)
    }

    override fun startLoading(params: PagingKey) {
        presenter.onNextPageEmpty(params)
    }

    override fun stopLoading(params: PagingKey) {
        presenter.onLoadingFinished(params)
    }

    override fun showEmptyState(params: PagingKey) {
        presenter.onNextPageNoInternet(params)
    }

    override fun showItems(params: PagingKey, items: List<ListItem>) {
        presenter.onItemsLoaded(params, items)
    }

    override fun showError(params: PagingKey, errorResponse: Response) {
        presenter.onLoadFailed(params, errorResponse)
    }

    override fun clearItems() {
        presenter.reloadState()
    }

    override fun reset() {
        presenter.onStartLoadingNextPage()
    }

    override fun appendItems(params: PagingKey, nextItems: List<ListItem>) {
        presenter.onNextPageAvailable(params, nextItems)
    }

    override fun showNextPageError(params: PagingKey, errorResponse: Response) {
        presenter.onNextPageFailed(params, errorResponse)
    }

    override fun startPagination(params: PagingKey) {
        presenter.onStartRefresh(params)
    }

    override fun stopPagination(params: PagingKey) {
        presenter.onLoadFinished(params)
    }

    override fun showPaginationError(params: PagingKey, errorResponse: Response) {
        presenter.onNextPageServiceError(params, errorResponse)
    }

    override fun showRefreshing(params: PagingKey) {
        presenter.onRefreshCompleted(params)
    }

    override fun showNextPage(params: PagingKey, items: List<ListItem>) {
        presenter.onRefreshItems(params, items)
    }

    override fun clearMessage(clearedMessage: DismissibleMessage) {
        presenter.onMessageCleared(clearedMessage)
    }

    /**
     * Passes itself so the visitor can handle this state by its own type.
     */
    override fun accept(visitor: SearchVisitor) {
        visitor.visit(this)
    }
}
