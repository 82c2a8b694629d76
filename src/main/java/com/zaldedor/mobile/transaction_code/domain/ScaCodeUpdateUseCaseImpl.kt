/*
 * Sends the new SCA code for an arrangement through ScaClientApi.configureSca, maps the call
 * result, and collapses it into the three ScaCodeUpdateResult cases.
 */
package com.zaldedor.mobile.transaction_code.domain

import com.zaldedor.mobile.transaction_code.domain.usecase.ScaCodeUpdateUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.scaclient.api.ScaClientApi
import core.network.call.result.mapping.mapCallResult

class ScaCodeUpdateUseCaseImpl(private val scaClientApi: ScaClientApi) : ScaCodeUpdateUseCase {

    override suspend fun updateCode(code: String, arrangementId: String): ScaCodeUpdateUseCase.ScaCodeUpdateResult =
        when (val result = scaClientApi.configureSca(code, arrangementId).mapCallResult()) {
            is CallResult.Success -> ScaCodeUpdateUseCase.ScaCodeUpdateResult.Success

            is CallResult.Error -> when (result.errorResponse.responseCode) {
                // Only response code 401 is Unauthorized; any other error code, e.g. 403 or 500,
                // and any result kind besides Success or Error becomes ServerError.
                401 -> ScaCodeUpdateUseCase.ScaCodeUpdateResult.Unauthorized
                else -> ScaCodeUpdateUseCase.ScaCodeUpdateResult.ServerError
            }

            else -> ScaCodeUpdateUseCase.ScaCodeUpdateResult.ServerError
        }
}
