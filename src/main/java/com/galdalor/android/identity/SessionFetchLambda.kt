package com.galdalor.android.identity

/**
 * Runs the loan source request for [sessionId] and refreshes journey data when it succeeds.
 */
internal suspend fun AllProductsViewModel.fetchSession(sessionId: String) {
    // Without a loan source, nothing is fetched or refreshed.
    val loanSource = readLoanSource() ?: return
    val dataSource = buildConfig(
        AccountPreferencesInitializer(
            sessionId = sessionId,
            viewModel = this,
        )
    )
    val result = loanSource.execute(dataSource)
    // Results other than ApiSuccess leave journey data untouched.
    if (result is ApiSuccess) {
        journeyDataRefreshTracker.markRefreshed()
    }
}
