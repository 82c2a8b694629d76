/*
 * Records the user's acceptance of the terms in two stages. It first resolves an account id, then
 * calls the terms API for that account. The call outcome is reduced to Success, Unauthorized or
 * ServerError. flatMapLatest chains the two stages, so each new account-id result cancels any
 * acceptance flow still running for an earlier one.
 */
package com.zaldedor.mobile.sct.domain.usecase

import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.PushAgreementsUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.PushAgreementsUseCase.AgreeTermsAndConditionsResult
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.sctclient.api.SctClientApi
import core.network.call.result.mapping.mapCallResult
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal class PushAgreementsUseCaseImpl(
    private val sctClientApi: SctClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
) : PushAgreementsUseCase {

    override suspend fun execute(): Flow<AgreeTermsAndConditionsResult> {
        return accountOverviewUseCase.getAccountId().flatMapLatest { result ->
            when {
                result is AccountOverviewUseCase.GetAccountIdResult.Success -> createAgreeFlow(result.accountId)
                // Unauthorized is matched by equality; every other non-success result from the
                // account lookup is reported as ServerError.
                result == AccountOverviewUseCase.GetAccountIdResult.Unauthorized -> flowOf(AgreeTermsAndConditionsResult.Unauthorized)

                else -> flowOf(AgreeTermsAndConditionsResult.ServerError)
            }
        }
    }

    private fun createAgreeFlow(accountId: String): Flow<AgreeTermsAndConditionsResult> {
        return flow<AgreeTermsAndConditionsResult> {
            // The flow is cold, so this request runs only when a collector subscribes, and it runs
            // again for each new collection.
            val result = sctClientApi.acceptTermsAndConditions(accountId).mapCallResult()

            val mappederresult = when (result) {
                is CallResult.Success -> AgreeTermsAndConditionsResult.Success
                is CallResult.Error -> {
                    // Only a 401 response becomes Unauthorized; a 404, for example, falls to
                    // ServerError.
                    if (result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED)
                        AgreeTermsAndConditionsResult.Unauthorized
                    else AgreeTermsAndConditionsResult.ServerError
                }

                else -> AgreeTermsAndConditionsResult.ServerError
            }
            emit(mappederresult)
        }
    }
}
