package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType

/**
 * A request for a card secure display token: the card and the card data it is to show.
 */
internal data class CardSecureDisplayRequest(val cardId: String, val cardDataType: CardDataType)
