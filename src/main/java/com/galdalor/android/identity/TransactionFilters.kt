package com.galdalor.android.identity

import com.galdalor.android.client.gen2.transactionsclient2.model.CreditDebitIndicator
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State
import java.math.BigDecimal

/**
 * The page of an account's transactions to load: the offset [from] and page [size], the account
 * ([arrangementId]), the search [query] and the transaction [state]; the search's chosen filters
 * under the transactions client's parameter names (amount range, booking date range, credit/debit).
 */
data class TransactionFilters(
    val from: Int? = null,
    val size: Int? = null,
    val arrangementId: String? = null,
    val query: String? = null,
    val state: State? = null,
    val amountGreaterThan: BigDecimal? = null,
    val amountLessThan: BigDecimal? = null,
    val bookingDateGreaterThan: String? = null,
    val bookingDateLessThan: String? = null,
    val creditDebitIndicator: CreditDebitIndicator? = null,
)
