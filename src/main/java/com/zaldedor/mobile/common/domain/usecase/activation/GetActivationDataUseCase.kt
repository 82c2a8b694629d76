/*
 * Declares the contract for fetching activation data as a flow of results: Success carries
 * ActivationData, while Unauthorized and ServerError report failed outcomes.
 */
package com.zaldedor.mobile.common.domain.usecase.activation

import com.zaldedor.mobile.common.model.ActivationData
import kotlinx.coroutines.flow.Flow

interface GetActivationDataUseCase {

    suspend fun fetchActivationData(): Flow<GetActivationDataResult>

    sealed class GetActivationDataResult {
        class Success(val activationData: ActivationData) : GetActivationDataResult()
        object Unauthorized : GetActivationDataResult()
        object ServerError : GetActivationDataResult()
    }

}
