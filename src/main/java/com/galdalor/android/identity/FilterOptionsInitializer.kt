package com.galdalor.android.identity

/**
 * The filter options the search screen offers for the view model's account: the journey
 * configuration's filterOptionsProvider, asked with the account id and the preselected product.
 */
internal class FilterOptionsInitializer(
    private val viewModel: TransactionsSearchViewModel,
) : () -> List<FilterOption> {
    override fun invoke(): List<FilterOption> =
        viewModel.journeyConfiguration.transactions.filterOptionsProvider.provide(
            FilterOptionsProviderParams(viewModel.accountId, viewModel.preselectedAccount),
        )
}
