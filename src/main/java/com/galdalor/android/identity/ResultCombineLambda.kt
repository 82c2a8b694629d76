/*
 * Reloads a child loan's summary and statements in parallel, publishes both sections as the view
 * model's new state, and recomputes the item count. Because itemCount is zeroed first, it ends at
 * 1 only when the statements load successfully.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ResultCombineLambda(private val viewModel: ChildLoansViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val config = viewModel.childLoansConfig
        val loanId = viewModel.prodSummaryLoan.id
        config.itemCount = 0

        val statements = buildStatements(ChildLoanStatementsRequest(loanId, config))
        val summary = buildSda(LoanDetailsConfigurator(viewModel))

        // Both async calls start before either await, so the two loads run concurrently; a failure
        // in either surfaces at its await.
        val summaryDeferred = scope.async { viewModel.loadSummary(summary) }
        val statementsDeferred = scope.async { viewModel.loadStatements(statements) }
        val sdaSection = summaryDeferred.await()
        val statementsSection = statementsDeferred.await()

        viewModel.currentState =
            SectionsStateContainer.FACTORY.copy(sdaSection = sdaSection, statementsSection = statementsSection)

        // Only successfully loaded statements add an item.
        val expectedItems = when (statementsSection) {
            is FetchError -> config.itemCount
            FetchResult.Empty -> config.itemCount
            is FetchSuccess -> config.itemCount + 1
        }
        config.itemCount = expectedItems
    }
}
