/*
 * Holds the account statement list screen state as a flat set of visibility and status flags. A
 * nested factory builds three settled states: loaded, empty and unauthorized. Every factory state
 * sets isFetchingFinished, hides the progress bar, and keeps swipe-to-refresh and the header on.
 * The states differ only in list visibility, which empty view shows, and the unauthorized flag.
 * The constructor carries VisibleForTesting, so lint flags direct calls outside tests, and other
 * code goes through StateFactory.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting

/**
 * accountStatementModels is nullable, yet no factory method passes null; the empty and
 * unauthorized states use an empty list.
 */
data class AccountStatementListState @VisibleForTesting constructor(
    val accountStatementModels: List<AccountStatementModel>?,
    val isFetchingFinished: Boolean,
    val isListVisible: Boolean,
    val isProgressBarVisible: Boolean,
    val isSwipeToRefreshEnabled: Boolean,
    val isEmptyViewWhenFilteringVisible: Boolean,
    val isEmptyViewWhenNotFilteringVisible: Boolean,
    val isGenericError: Boolean,
    val isNoInternetError: Boolean,
    val isHeaderVisible: Boolean,
    val hasNextPage: Boolean,
    val isUserUnAuthorized: Boolean
) {
    companion object {
        /**
         * StateFactory sits inside the companion but is a plain class, so callers need an
         * instance; it keeps no state of its own.
         */
        class StateFactory {
            /**
             * The list stays visible even when the models are empty, so the caller must pick
             * emptyState for that case; hasNextPage is passed through unchanged.
             */
            fun loadedState(
                accountStatementModels: List<AccountStatementModel>,
                hasNextPage: Boolean
            ): AccountStatementListState =
                AccountStatementListState(
                    accountStatementModels = accountStatementModels,
                    isFetchingFinished = true,
                    isListVisible = true,
                    isProgressBarVisible = false,
                    isSwipeToRefreshEnabled = true,
                    isEmptyViewWhenFilteringVisible = false,
                    isEmptyViewWhenNotFilteringVisible = false,
                    isGenericError = false,
                    isNoInternetError = false,
                    isHeaderVisible = true,
                    hasNextPage = hasNextPage,
                    isUserUnAuthorized = false
                )

            /**
             * Exactly one of the two empty views is shown: isFiltering true shows the filtering
             * one, and false shows the other; hasNextPage is always false.
             */
            fun emptyState(isFiltering: Boolean): AccountStatementListState =
                AccountStatementListState(
                    accountStatementModels = emptyList(),
                    isFetchingFinished = true,
                    isListVisible = false,
                    isProgressBarVisible = false,
                    isSwipeToRefreshEnabled = true,
                    isEmptyViewWhenFilteringVisible = isFiltering,
                    isEmptyViewWhenNotFilteringVisible = !isFiltering,
                    isGenericError = false,
                    isNoInternetError = false,
                    isHeaderVisible = true,
                    hasNextPage = false,
                    isUserUnAuthorized = false
                )

            /**
             * No error or empty-view flag is set here, so isUserUnAuthorized alone separates this
             * state from a plain hidden list.
             */
            fun unauthorizedState(): AccountStatementListState =
                AccountStatementListState(
                    accountStatementModels = emptyList(),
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
                    isUserUnAuthorized = true
                )
        }
    }
}
