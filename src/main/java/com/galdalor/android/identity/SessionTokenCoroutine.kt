/*
 * Maps an auth input to a flow of setup resources. EmptyInputError inputs fetch setup from the
 * repository using their value, Unauthorized yields a single Unauthorized error, and any other
 * input yields a single Unknown error.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SessionTokenCoroutine(private val repository: SddSetupRepository) {
    suspend operator fun invoke(input: AccountOverviewUseCase.AuthInput): Flow<Resource<SddSetupData>> {
        return when (input) {
            is EmptyInputError -> repository.fetchSetup(input.value)
            AccountOverviewUseCase.AuthInput.Unauthorized -> flowOf(Resource.Error.Unauthorized)
            else -> flowOf(Resource.Error.Unknown)
        }
    }
}
