package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State

/**
 * The page of an account's transactions to load: the offset [from] and page [size], the account
 * ([arrangementId]), the search [query] and the transaction [state].
 */
data class TransactionFilters(
    val from: Int? = null,
    val size: Int? = null,
    val arrangementId: String? = null,
    val query: String? = null,
    val state: State? = null,
)
