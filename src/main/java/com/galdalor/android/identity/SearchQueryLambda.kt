package com.galdalor.android.identity

/**
 * The request of the search's next page: the view model's account, the search [query], the page
 * after the ones loaded so far (pendingRequests) and the journey's page size; every transaction
 * state.
 */
internal class SearchQueryLambda(
    private val viewModel: TransactionsSearchViewModel,
    private val query: String,
) : () -> TransactionFilters {
    override fun invoke(): TransactionFilters = TransactionFilters(
        from = TransactionsSearchViewModel.`access$getPendingRequests$p`(viewModel),
        size = viewModel.journeyConfiguration.transactions.pageSize,
        arrangementId = viewModel.accountId,
        query = query,
    )
}
