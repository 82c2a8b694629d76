package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * The paging events a transactions list state reacts to: a first load, a refresh and a next page,
 * each ending in items, a service error, no internet or nothing found; plus refresh, reset (drops
 * the shown messages), the start of a next page and the dismissal of one message. Each state hands
 * its answer to its TransactionListView, which moves the list on to the next state.
 */
interface StateRefreshable {
    fun refresh()

    fun reset()

    fun startLoadingNextPage()

    fun clearMessage(clearedMessage: DismissibleNextPageErrorUiMessage)

    fun onItemsFirstLoaded(params: TransactionFilters, items: List<TransactionItem>)

    fun onFirstLoadServiceError(params: TransactionFilters, errorResponse: Response)

    fun onFirstLoadNoInternet(params: TransactionFilters)

    fun onFirstLoadEmpty(params: TransactionFilters)

    fun onItemsRefreshed(params: TransactionFilters, items: List<TransactionItem>)

    fun onRefreshServiceError(params: TransactionFilters, errorResponse: Response)

    fun onRefreshNoInternet(params: TransactionFilters)

    fun onRefreshEmpty(params: TransactionFilters)

    fun onNextPageAvailable(params: TransactionFilters, nextItems: List<TransactionItem>)

    fun onNextPageServiceError(params: TransactionFilters, errorResponse: Response)

    fun onNextPageNoInternet(params: TransactionFilters)

    fun onNextPageEmpty(params: TransactionFilters)
}
