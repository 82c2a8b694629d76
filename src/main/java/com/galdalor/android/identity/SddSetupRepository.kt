/*
 * Implements SddSetupDataSource by feeding each value of the account overview use case's flow into
 * SessionTokenCoroutine.
 */
package com.galdalor.android.identity

import com.galdalor.android.clients.common.CallResult

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import com.galdalor.android.sddclient.api.SddClientApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class SddSetupRepository(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
    private val sddSetupRemoteMapper: SddSetupResponseMapper,
) : SddSetupDataSource {

    /**
     * flatMapConcat fully collects the flow made for one upstream value before it takes the next,
     * so results keep upstream order.
     */
    override suspend fun fetch(): Flow<ResultState<List<AccountModel>?>> =
        accountOverviewUseCase.load().flatMapConcat(SessionTokenCoroutine(this, null))

    private suspend fun loadSetup(id: String): Flow<CallResult> = flow(SddSetupLoader(this, id, null))
}
