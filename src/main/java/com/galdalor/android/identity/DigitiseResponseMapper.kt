package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceResponse
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardResponse

/** The bank's card reference answers as a [CardReference]: digitisation also carries the user authorization. */
class DigitiseResponseMapper {
    fun mapCardReferenceResponse(response: CardReferenceResponse): CardReference =
        CardReference.Short(response.cardReferenceId)

    fun mapDigitiseCardResponse(response: DigitiseCardResponse): CardReference =
        CardReference.Extended(response.cardReferenceId, response.userAuthorization)
}
