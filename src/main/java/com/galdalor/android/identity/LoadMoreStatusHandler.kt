package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus

/**
 * Works out the load-more status of a transactions list from the request and the page it returned.
 */
interface LoadMoreStatusHandler {
    fun getLoadMoreStatus(params: TransactionFilters, items: List<TransactionItem>): LoadMoreStatus
}
