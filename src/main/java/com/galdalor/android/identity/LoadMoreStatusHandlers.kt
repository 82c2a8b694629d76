package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus

/**
 * A page shorter than the size asked for is the last one; a full page may have more behind it.
 */
object LoadMoreStatusHandlers : LoadMoreStatusHandler {
    override fun getLoadMoreStatus(params: TransactionFilters, items: List<TransactionItem>): LoadMoreStatus {
        val size = params.size ?: return LoadMoreStatus.EndOfList
        return if (items.size < size) LoadMoreStatus.EndOfList else LoadMoreStatus.EnabledButIdle
    }
}
