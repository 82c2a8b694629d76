/*
 * Declares the PPI status check contract: fetchStatus suspends and returns a sealed result, either
 * a loaded PpiStatus or one of three outcomes that carry no data.
 */
package com.zaldedor.mobile.ppi.domain.usecase.check

import com.zaldedor.mobile.ppi.domain.model.PpiStatus

interface GetPpiStatusUseCase {

    suspend fun fetchStatus(): GetPpiStatusResult

    sealed class GetPpiStatusResult {
        class PpiStatusLoaded(val status: PpiStatus) : GetPpiStatusResult()
        object Empty : GetPpiStatusResult()
        object Unauthorized : GetPpiStatusResult()
        object ServerError : GetPpiStatusResult()
    }
}
