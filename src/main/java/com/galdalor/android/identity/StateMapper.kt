package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accountstatements.list.Action

/**
 * The statements list's reducer: the loading, offline and error states that the list view model
 * moves through between the [AccountStatementListState.Companion.StateFactory] results of a fetch.
 * A null statement list keeps what the adapter already shows.
 */
internal object StateMapper {

    /** First load: only the progress bar shows, nothing is fetched yet. */
    fun initialState(): AccountStatementListState = AccountStatementListState(
        accountStatementModels = null,
        isFetchingFinished = false,
        isListVisible = false,
        isProgressBarVisible = true,
        isSwipeToRefreshEnabled = false,
        isEmptyViewWhenFilteringVisible = false,
        isEmptyViewWhenNotFilteringVisible = false,
        isGenericError = false,
        isNoInternetError = false,
        isHeaderVisible = false,
        hasNextPage = false,
        isUserUnAuthorized = false,
    )

    /**
     * A first load, a retry and a new filter start over from the progress bar. A refresh and a next
     * page keep the list on screen while the page is fetched.
     */
    fun reduce(state: AccountStatementListState, action: Action): AccountStatementListState = when (action) {
        Action.OnFirstLoad, Action.OnTryAgain, Action.OnFilter -> initialState()
        Action.OnRefresh -> state.copy(
            accountStatementModels = null,
            isFetchingFinished = false,
            isEmptyViewWhenFilteringVisible = false,
            isEmptyViewWhenNotFilteringVisible = false,
            isGenericError = false,
            isNoInternetError = false,
            isUserUnAuthorized = false,
        )
        Action.OnNextPage -> state.copy(accountStatementModels = null, isFetchingFinished = false)
    }

    /** No network: the offline view replaces the list, and a swipe can try again. */
    fun toNoNetworkState(state: AccountStatementListState): AccountStatementListState =
        finished(state).copy(isNoInternetError = true)

    /** A failed fetch: the error view replaces the list. */
    fun toErrorState(state: AccountStatementListState?): AccountStatementListState =
        finished(state ?: initialState()).copy(isGenericError = true)

    private fun finished(state: AccountStatementListState) = state.copy(
        accountStatementModels = null,
        isFetchingFinished = true,
        isListVisible = false,
        isProgressBarVisible = false,
        isSwipeToRefreshEnabled = true,
        isEmptyViewWhenFilteringVisible = false,
        isEmptyViewWhenNotFilteringVisible = false,
        isGenericError = false,
        isNoInternetError = false,
        isHeaderVisible = true,
        hasNextPage = false,
        isUserUnAuthorized = false,
    )
}
