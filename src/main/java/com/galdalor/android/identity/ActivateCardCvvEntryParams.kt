package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the activate card CVV screen opens with: the card to activate (ActivateCardCvvScreen.createArgs).
 */
@Parcelize
data class ActivateCardCvvEntryParams(val card: CardItem2) : Parcelable {

    class Builder {
        var card: CardItem2? = null

        fun build() = ActivateCardCvvEntryParams(requireNotNull(card) { "card must be set" })
    }
}
