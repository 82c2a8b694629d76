package com.galdalor.android.retail.journey.accountstatements.list

import androidx.annotation.VisibleForTesting
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementModel

/**
 * Represents the state of the Account Statements list.
 *
 * @param accountStatementModels AccountStatements to be shown.
 * @param isFetchingFinished Is fetching of account statements complete.
 * @param isListVisible Is the list visible.
 * @param isProgressBarVisible Is progress bar shown.
 * @param isSwipeToRefreshEnabled Is swipe to refresh enabled.
 * @param isEmptyViewWhenFilteringVisible Is empty state shown when page returns empty results
 * while filtering on statements.
 * @param isEmptyViewWhenNotFilteringVisible Is empty state shown when returns empty while
 * NOT filtering.
 * @param isGenericError Is generic error shown.
 * @param isNoInternetError Is no internet error shown.
 * @param isHeaderVisible Should the header be visible.
 * @param hasNextPage Is there a next page.
 */
internal data class AccountStatementListState @VisibleForTesting constructor(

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

) {

    companion object {

        internal class Factory {

            /**
             * With no results, exactly one of the two empty views is shown, chosen by isFiltering,
             * and the list stays hidden. Errors and the progress bar are cleared, and hasNextPage
             * is false, so no further page is offered.
             */
            fun createInitial(isFiltering: Boolean) = AccountStatementListState(
                accountStatementModels = listOf(),
                isFetchingFinished = true,
                isProgressBarVisible = false,
                isListVisible = false,
                isSwipeToRefreshEnabled = true,
                isEmptyViewWhenFilteringVisible = isFiltering,
                isEmptyViewWhenNotFilteringVisible = !isFiltering,
                isGenericError = false,
                isNoInternetError = false,
                isHeaderVisible = true,
                hasNextPage = false,
            )

            /**
             * The list is shown and both empty views are hidden even when accountStatementModels
             * is empty. Errors and the progress bar are cleared, and swipe to refresh stays
             * enabled. Whether paging continues depends only on the hasNextPage argument.
             */
            fun createLoaded(accountStatementModels: List<AccountStatementModel>, hasNextPage: Boolean) =
                AccountStatementListState(
                    accountStatementModels = accountStatementModels,
                    isFetchingFinished = true,
                    isProgressBarVisible = false,
                    isListVisible = true,
                    isSwipeToRefreshEnabled = true,
                    isEmptyViewWhenFilteringVisible = false,
                    isEmptyViewWhenNotFilteringVisible = false,
                    isGenericError = false,
                    isNoInternetError = false,
                    isHeaderVisible = true,
                    hasNextPage = hasNextPage
                )
        }
    }
}
