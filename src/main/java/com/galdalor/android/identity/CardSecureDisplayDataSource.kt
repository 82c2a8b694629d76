package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType

/**
 * Copies the card data that a card secure display token shows to the clipboard.
 */
internal interface CardSecureDisplayDataSource {
    suspend fun fetchCardData(cardDataType: CardDataType, id: String, response: CardSecureDisplayResponse): CardDataResult

    sealed class CardDataResult {
        sealed class Success : CardDataResult() {
            object Done : Success()
        }

        sealed class Failure : CardDataResult() {
            object Unknown : Failure()
        }
    }
}
