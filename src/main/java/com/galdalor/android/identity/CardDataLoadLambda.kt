/*
 * Forwards the card data type, card id, secure display response and size options unchanged to the
 * view model's card image use case, and returns whatever loadCardImage yields.
 */
package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType
import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsViewModel

internal suspend fun CsdDetailsViewModel.loadCardDataImage(
    cardDataType: CardDataType,
    cardId: String,
    params: CardSecureDisplayResponse,
    sizeRequest: CardImageOptions
) = cardDataImageUseCase.loadCardImage(cardDataType, cardId, params, sizeRequest)
