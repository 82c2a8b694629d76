/*
 * Suspends until the client's call finishes, then turns its ApiResult into a Kotlin Result.
 * Callers therefore see either the token response or a typed exception, never the raw error
 * response.
 */
package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.data.csd_token.datasource.CardSecureDisplayTokenClient
import com.galdalor.android.card_management_extension_idemia.data.csd_token.model.GetCsdTokenResponse
import com.zaldedor.mobile.common.data.model.error.GeneralServerException
import com.zaldedor.mobile.common.data.model.error.UnauthorizedException

/**
 * Asks the cards presentation service for the token; a 401 or 403 answer fails with [UnauthorizedException], any other
 * error with [GeneralServerException].
 */
internal class CardSecureDisplayTokenDataSourceImpl(
    private val client: CardSecureDisplayTokenClient
) : CardSecureDisplayTokenDataSource {
    override suspend fun getCsdToken(request: GetCsdTokenDto): Result<GetCsdTokenResponse> =
        when (val result = client.getCsdToken(request).suspendAwait()) {
            is ApiResult.Success -> Result.success(result.data)
            is ApiResult.Error -> when (result.errorResponse.responseCode) {
                // Only the response code is read, and 401 and 403 share one exception; a 404 or a
                // 500, for example, becomes GeneralServerException.
                401, 403 -> Result.failure(UnauthorizedException())
                else -> Result.failure(GeneralServerException())
            }
        }
}
