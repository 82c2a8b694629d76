/*
 * Turns an auth input into a flow of journey outcome steps.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ResultMapper(private val repository: SddAccountOverviewRepository) {
    /**
     * Default gives one Pending step, EmptyInputError streams the repository's SDD data for its
     * value, and anything else gives one Completed step.
     */
    suspend fun mapResult(result: AccountOverviewUseCase.AuthInput): Flow<JourneyOutcomeStep> =
        when (result) {
            AccountOverviewUseCase.AuthInput.Default -> flowOf(JourneyOutcomeStep.Outcome.Pending)
            is EmptyInputError -> repository.observeSddData(result.value)
            else -> flowOf(JourneyOutcomeStep.Outcome.Completed)
        }
}
