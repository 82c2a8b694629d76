package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that runs the income and expense analysis for [request] and returns its result.
 */
internal fun consumeFlow(
    viewModel: FinancialInsightsViewModel,
    request: SpendingCategoriesParams
): suspend CoroutineScope.() -> Any? = {
    viewModel.incomeExpenseAnalyzer.analyze(request)
}
