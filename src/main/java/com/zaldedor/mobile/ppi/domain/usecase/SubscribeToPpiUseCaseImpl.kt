/*
 * Sends the PPI subscription request and maps the call result. Success maps to Success, a 401
 * error to Unauthorized, and any other error or result kind to ServerError.
 */
package com.zaldedor.mobile.ppi.domain.usecase

import com.zaldedor.mobile.ppi.domain.usecase.subscribe.SubscribeToPpiUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.commonclient.api.CommonClientApi
import core.network.call.coroutines.extensions.executeSync

internal class SubscribeToPpiUseCaseImpl(
    private val commonClientApi: CommonClientApi,
) : SubscribeToPpiUseCase {

    override suspend fun subscribe(): SubscribeToPpiUseCase.SubscribeToPpiResult {
        // No response body is read, so a successful call carries no data beyond Success.
        return when (val result = commonClientApi.subscribeToPpi().executeSync()) {
            is CallResult.Success -> {
                SubscribeToPpiUseCase.SubscribeToPpiResult.Success
            }
            is CallResult.Error -> {
                val error = result.errorResponse
                // Only the response code is inspected; for example, 404 falls to ServerError just
                // like 500.
                when (error.responseCode) {
                HTTP_UNAUTHORIZED -> SubscribeToPpiUseCase.SubscribeToPpiResult.Unauthorized
                else -> SubscribeToPpiUseCase.SubscribeToPpiResult.ServerError
            }
            }
            else -> SubscribeToPpiUseCase.SubscribeToPpiResult.ServerError
        }
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
