package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers

/**
 * Possible statuses of the transactions list load more button.
 */
enum class LoadMoreStatus {

    /**
     * The button is presented but no request is ongoing at the moment.
     */
    EnabledButIdle,

    /**
     * The request for more transactions is ongoing at the moment.
     */
    Ongoing,

    /**
     * There are no more transactions to load.
     */
    EndOfList,
}
