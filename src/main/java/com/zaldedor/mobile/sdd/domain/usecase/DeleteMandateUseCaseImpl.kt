/*
 * Deletes the mandate of the current account. Each account id emitted by the account overview use
 * case is passed to the SDD client's removeMandate call, and both the id lookup and the network
 * outcome are mapped onto DeletionResult. flatMapLatest cancels a removal still running when a
 * newer account id result arrives.
 */
package com.zaldedor.mobile.sdd.domain.usecase

import com.zaldedor.mobile.sdd.domain.usecase.setup.DeleteMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.setup.DeleteMandateUseCase.DeletionResult
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase.GetAccountIdResult
import com.galdalor.android.sddclient.api.SddClientApi
import core.network.call.result.mapping.mapCallResult
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal class DeleteMandateUseCaseImpl(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase
) : DeleteMandateUseCase {

    override suspend fun deleteMandate(): Flow<DeletionResult> {
        return accountOverviewUseCase.getAccountId().flatMapLatest { accountIdResult ->
            when (accountIdResult) {
                is GetAccountIdResult.Success -> deleteMandateById(
                    accountIdResult.accountId
                )
                // An Unauthorized lookup maps straight to Unauthorized, and any other non-success
                // lookup becomes ServerError, with no network call in either case.
                GetAccountIdResult.Unauthorized -> flowOf(DeletionResult.Unauthorized)
                else -> flowOf(DeletionResult.ServerError)
            }
        }
    }

    suspend fun deleteMandateById(accountId: String): Flow<DeletionResult> {
        // The removal runs only when the returned cold flow is collected, and each collection
        // makes one call and emits exactly one result.
        return flow {
            val result = sddClientApi.removeMandate(
                accountId
            ).mapCallResult()

            emit(
                when (result) {
                    is CallResult.Success -> DeletionResult.Success
                    is CallResult.Error -> {
                        // Only response code 401 becomes Unauthorized; for example, 403 or 500
                        // both end as ServerError.
                        if (result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            DeletionResult.Unauthorized
                        } else {
                            DeletionResult.ServerError
                        }
                    }
                    else -> DeletionResult.ServerError
                }
            )
        }

    }
}
