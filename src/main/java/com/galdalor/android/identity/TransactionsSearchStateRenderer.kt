package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen

/**
 * Shows each transactions search state on the search screen: the found transactions, the loading
 * indicator, the no-results, no-connection and failure state views, or nothing yet.
 */
internal class TransactionsSearchStateRenderer(
    private val screen: TransactionsSearchScreen,
) : SearchVisitor {
    private val binding get() = TransactionsSearchScreen.bindingOf(screen)
    private val configuration get() = TransactionsSearchScreen.configurationOf(screen)

    override fun visit(state: ResultsUiState) {
        binding.showEmptyState(configuration = configuration)
        TransactionsSearchScreen.showResults(screen, state)
    }

    override fun visit(state: SearchLoadUiStateWrapper) {
        binding.showErrorState(configuration)
    }

    override fun visit(state: SearchNoResultUiState) {
        binding.showLoadingState(configuration)
    }

    override fun visit(state: SearchHiddenUiState) {
        binding.reset()
    }

    override fun visit(state: SearchNoInternetUiState) {
        binding.showCompletedState(configuration)
    }

    override fun visit(state: SearchServiceUiState) {
        binding.showRetryableState(configuration)
    }
}
