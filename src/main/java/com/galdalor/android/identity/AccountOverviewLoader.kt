/*
 * Turns the overview use case's account lookup stream into load states through mapAccountLookup:
 * an unavailable lookup becomes LOADING, a loaded one becomes a Loaded state, and an error becomes
 * ERROR.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow

/**
 * Default implementation of the [AccountOverviewLoadState] loader.
 */
internal class AccountOverviewLoader(
    private val accountOverviewUseCase: AccountOverviewUseCase
) : SuspendAction<AccountOverviewLoadState> {

    override suspend fun load(): Flow<AccountOverviewLoadState> {
        return accountOverviewUseCase.fetchOverview().mapAccountLookup {
            when (it) {
                is IdentifiableAccountLookupState.Unavailable -> AccountOverviewLoadState.LOADING
                is IdentifiableAccountLookupState.Loaded -> {
                    // Only the loaded branch carries data, and it is converted with
                    // mapAccountDataModels before being wrapped.
                    AccountOverviewLoadState.Loaded(it.data.mapAccountDataModels())
                }

                is IdentifiableAccountLookupState.Error -> AccountOverviewLoadState.ERROR
            }
        }
    }
}
