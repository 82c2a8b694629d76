package com.galdalor.android.identity

import com.galdalor.android.client.gen2.transactionsclient2.model.CreditDebitIndicator
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem

/**
 * The request of the search's next page: the view model's account, the search [query], the page
 * after the ones loaded so far (pendingRequests) and the journey's page size; every transaction
 * state. The filters chosen on the search's chips (amount, booking date, credit/debit) narrow it.
 */
internal class SearchQueryLambda(
    private val viewModel: TransactionsSearchViewModel,
    private val query: String,
) : () -> TransactionFilters {
    override fun invoke(): TransactionFilters {
        val chosen = viewModel.getLatestUiStateStatic().filters.values.map { it.filter }
        val amount = chosen.filterIsInstance<AmountFilterOption>().firstOrNull()
        val bookingDate = chosen.filterIsInstance<BookingDateFilterOption>().firstOrNull()
        val creditDebit = chosen.filterIsInstance<CreditDebitFilterOption>().firstOrNull()?.creditDebitIndicator
        return TransactionFilters(
            from = TransactionsSearchViewModel.`access$getPendingRequests$p`(viewModel),
            size = viewModel.journeyConfiguration.transactions.pageSize,
            arrangementId = viewModel.accountId,
            query = query,
            amountGreaterThan = amount?.min?.toBigDecimal(),
            amountLessThan = amount?.max?.toBigDecimal(),
            bookingDateGreaterThan = bookingDate?.minDate?.toString(),
            bookingDateLessThan = bookingDate?.maxDate?.toString(),
            creditDebitIndicator = when (creditDebit) {
                CreditDebitIndicatorItem.CREDIT -> CreditDebitIndicator.CRDT
                CreditDebitIndicatorItem.DEBIT -> CreditDebitIndicator.DBIT
                null -> null
            },
        )
    }
}
