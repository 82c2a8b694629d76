/*
 * Declares a suspending loader that turns a card data type, card id, secure display response and
 * size into a result: either Idle or a Success carrying the card image.
 */
package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType

internal interface CardImageLoader {

    suspend fun loadCardImage(
        dataType: CardDataType,
        cardId: String,
        displayResponse: CardSecureDisplayResponse,
        options: CardImageSize
    ): CardImageResult

    sealed class CardImageResult {
        object Idle : CardImageResult()
        data class Success(val cardDataImage: CardDataImage) : CardImageResult()
    }
}
