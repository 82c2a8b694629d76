/*
 * Declares a contract for deleting the mandate, reporting success or an authorization or server
 * failure through a flow.
 */
package com.zaldedor.mobile.sdd.domain.usecase.setup

import kotlinx.coroutines.flow.Flow

interface DeleteMandateUseCase {

    suspend fun deleteMandate(): Flow<DeletionResult>

    sealed class DeletionResult {
        object Success : DeletionResult()
        object Unauthorized : DeletionResult()
        object ServerError : DeletionResult()
    }
}
