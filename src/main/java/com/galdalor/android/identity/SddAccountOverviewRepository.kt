/*
 * Serves account overview data as a JourneyOutcomeStep by reshaping the use case's result flow.
 * observeSddData wraps one getDocument call in a flow and passes Success and Failure through.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import com.galdalor.android.sddclient.api.SddClientApi
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SddAccountOverviewRepository(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
) : JourneyOutcomeStep {

    private suspend fun observeSddData(sddId: String) = flow {
        // Any other result type throws IllegalStateException when the flow is collected.
        when (val result = sddClientApi.getDocument(documentId = sddId)) {
            is ActionResult.Success -> emit(ActionResult.Success(result.data))
            is ActionResult.Failure -> emit(ActionResult.Failure(result.response))
            else -> error("Unknown result")
        }
    }

    /**
     * Calls asSuccess on each emitted result, then maps it to its data.
     */
    override suspend fun fetchAccountOverview() = accountOverviewUseCase.getAccountOverview().map { result ->
        result
            .asSuccess()
            .map {
                it.data
            }
    }
}
