package com.zaldedor.mobile.transaction_code.domain

import com.zaldedor.mobile.transaction_code.domain.usecase.ScaCodeUpdateUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.scaclient.api.ScaClientApi
import f.a.a.b.b.a

class ScaCodeUpdateUseCaseImpl(private val scaClientApi: ScaClientApi) : ScaCodeUpdateUseCase {

    override suspend fun updateCode(code: String): ScaCodeUpdateUseCase.ScaCodeUpdateResult =
        when (val result = scaClientApi.I(code).a()) {
            is CallResult.Success -> ScaCodeUpdateUseCase.ScaCodeUpdateResult.Success

            is CallResult.Error -> when (result.d().responseCode) {
                // Only HTTP 401 maps to Unauthorized. Every other error code, and any result that
                // is neither Success nor Error, becomes ServerError.
                401 -> ScaCodeUpdateUseCase.ScaCodeUpdateResult.Unauthorized
                else -> ScaCodeUpdateUseCase.ScaCodeUpdateResult.ServerError
            }

            else -> ScaCodeUpdateUseCase.ScaCodeUpdateResult.ServerError
        }
}
