package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.data.csd_token.model.GetCsdTokenResponse

/**
 * Fetches the card secure display token of a card.
 */
internal interface CardSecureDisplayTokenDataSource {
    suspend fun getCsdToken(request: GetCsdTokenDto): Result<GetCsdTokenResponse>
}
