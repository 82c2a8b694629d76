package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceResponse
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardResponse

/** The bank's calls for a card going into a wallet: its card reference, and its digitisation. */
interface DigitiseCardDataSource {
    suspend fun requestCardReference(cardId: String, authProvider: CardReferenceRequest): Result<CardReferenceResponse>
    suspend fun digitiseCard(cardId: String, digitiseCardRequest: DigitiseCardRequest): Result<DigitiseCardResponse>
}
