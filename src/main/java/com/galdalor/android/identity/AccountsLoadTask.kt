/*
 * Loads spending categories and products for one account and date range, then sends either the
 * merged result or an error state to the view model. Without a network connection it clears the
 * title, categories and budgets, posts a no-internet state and fetches nothing. Otherwise both
 * sources run concurrently in the calling scope and are awaited together.
 */
package com.galdalor.android.identity

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

class AccountsLoadTask(
    private val viewModel: FinancialInsightsViewModel,
    private val startDate: LocalDate,
    private val accountId: String,
    private val endDate: LocalDate
) {

    suspend fun CoroutineScope.invoke() {
        if (!viewModel.networkReader.isConnected()) {
            viewModel.setTitle(null)
            viewModel.setSpendingCategories(null)
            viewModel.setBudgets(null)
            viewModel.uiState.postValue(
                PeriodState.NoInternetError(
                    accountId,
                    viewModel.createPeriods(selectedAccountId = accountId),
                    viewModel.isSameMonth(startDate)
                )
            )
            return
        }

        val spendingSource = createSpendingSource(
            SpendingCategoriesParamsBuilder(
                viewModel,
                endDate,
                startDate
            )
        )

        val productsSource = createProductsSource(
            ProductsFetcher(
                startDate
            )
        )

        // Both sources are loaded concurrently and awaited together
        val deferreds = listOf(
            async(block = ConsumeFlowCoroutine(viewModel, spendingSource)),
            async(block = SecondSourceFetcher(viewModel, productsSource))
        )
        // awaitAll keeps the order of the deferred list, so index 0 holds the spending result and
        // index 1 the products result.
        val listOfResults: kotlin.collections.List<ResultRes> = deferreds.awaitAll()

        val firstResult = listOfResults[0]
        val secondResult = listOfResults[1]

        // Both results must be Success. If either is not, the same fields are cleared and a
        // generic error is posted, so there is never a partial update.
        if (firstResult is ResultRes.Success && secondResult is ResultRes.Success) {
            viewModel.updateFromResult(
                startDate,
                accountId,
                firstResult,
                secondResult
            )
        } else {
            viewModel.setTitle(null)
            viewModel.setSpendingCategories(null)
            viewModel.setBudgets(null)
            viewModel.uiState.postValue(
                PeriodState.GenericError(
                    accountId,
                    viewModel.createPeriods(selectedAccountId = accountId),
                    viewModel.isSameMonth(startDate)
                )
            )
        }
    }
}
