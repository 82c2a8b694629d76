/*
 * Declares a contract for fetching the SDD setup through a flow of results.
 */
package com.zaldedor.mobile.sdd.domain.usecase.setup

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import kotlinx.coroutines.flow.Flow

interface GetSddSetupUseCase {

    suspend fun fetchSddSetup(): Flow<SddSetupResult>

    sealed class SddSetupResult {
        // Success may still carry a null setupItem, which is separate from the NotFound case.
        class Success(val setupItem: SddSetupItem?) : SddSetupResult()
        object Unauthorized : SddSetupResult()
        object NotFound : SddSetupResult()
        object ServerError : SddSetupResult()
    }
}
