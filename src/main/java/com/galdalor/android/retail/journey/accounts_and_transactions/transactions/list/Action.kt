/*
 * Seven constants, each named for a load, refresh, paging, retry or search trigger.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list

enum class Action {
    OnFirstLoad,
    OnRefreshWithContent,
    OnRefreshWithoutContent,
    OnNextPagePendingTransactions,
    OnNextPageCombinedOrCompletedTransactions,
    OnFullScreenTryAgain,
    OnSearchQueryChanged
}
