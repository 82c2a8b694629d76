/*
 * Looks up by key over the account overview: each overview emission is switched with flatMapLatest
 * to the flow a TokenCoroutine builds from this repository and the key, cancelling the previous
 * inner flow when a new overview arrives.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.zaldedor.mobile.sdd.domain.mapper.ownaccount.OwnAccountRemoteMapper

import com.galdalor.android.sddclient.api.SddClientApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class SddAccountOverviewRepository2(
    internal val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
    internal val ownAccountRemoteMapper: OwnAccountRemoteMapper,
) : KeyLookup {

    // Used by TokenCoroutine to load the accounts for each overview emission.
    internal suspend fun fetchAccounts(key: String?, value: String?) = flow(AccountsFetchJob(this, key, value))

    /**
     * The opt-in is required because flatMapLatest is experimental.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun findByKey(key: String?) =
        accountOverviewUseCase.execute().flatMapLatest(TokenCoroutine(this, key))
}
