/*
 * Declares a contract that turns a selected account into a mandate. Its flow reports either the
 * created LocalSddConfigurationItem or an authorization or server failure.
 */
package com.zaldedor.mobile.sdd.domain.usecase.mandate

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SelectedAccountItem
import kotlinx.coroutines.flow.Flow

interface CreateMandateUseCase {

    suspend fun createMandate(selectedAccount: SelectedAccountItem): Flow<CreateMandateResult>

    sealed class CreateMandateResult {
        class Created(val localSddConfigurationItem: LocalSddConfigurationItem) : CreateMandateResult()
        object Unauthorized : CreateMandateResult()
        object ServerError : CreateMandateResult()
    }
}
