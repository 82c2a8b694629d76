/*
 * Loads all three loan sections together. Details, ads and transactions are fetched in parallel in
 * the given scope and awaited. They are merged into one state switch, and the load counter is then
 * raised only when the transactions fail.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.section.StateTransitionOrigin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The counter is reset to zero before fetching. The ads source is built lazily, only if fetchAds
 * reads it.
 */
internal suspend fun ChildLoansViewModel.loadAllSections(scope: CoroutineScope) { val counter = loadCounter; val loanId = prodSummaryLoan.loanId; LoadCounter.setCount(counter, 0); val params = ChildLoansParamsFactory.create(ChildParamsRequest(loanId, counter)); val deferredDetails = scope.async { fetchLoanDetails() }; val adsSource = lazy { createAdsSource() }; val deferredAds = scope.async { fetchAds(adsSource) }; val deferredTransactions = scope.async { fetchTransactions(params) }
    val details = deferredDetails.await()
    val ads = deferredAds.await()
    val transactions = deferredTransactions.await()

    // When currentState is null it stays null and no switch happens.
    currentState = currentState?.switch(details.toViewState(), ads.toResultState(), transactions.toLoadState(), StateTransitionOrigin.ALL_SECTIONS_LOAD, false)
    // Only an ErrorState result of the transactions section raises the counter
    LoadCounter.setCount(counter,    when (transactions) {
        is DataState -> LoadCounter.getCount(counter)
        SealedHolder.Empty -> LoadCounter.getCount(counter)
        is ErrorState -> LoadCounter.getCount(counter) + 1
    }
    )
}
