/*
 * Maps an AuthInput to a lookup-result flow: an EmptyInputError input looks up its value together
 * with cacheables, Empty emits one NotFound, and any other input emits one Found.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

private suspend fun SddAccountOverviewRepository2.invokeWithResult(
    lc: AccountOverviewUseCase.AuthInput,
    cacheables: String,
): Flow<KeyLookup.LookupResult> = when (lc) {
    is EmptyInputError -> lookup(lc.value(), cacheables)
    AccountOverviewUseCase.AuthInput.Empty -> flowOf(KeyLookup.LookupResult.NotFound)
    else -> flowOf(KeyLookup.LookupResult.Found)
}
