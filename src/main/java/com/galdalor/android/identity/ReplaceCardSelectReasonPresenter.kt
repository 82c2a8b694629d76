package com.galdalor.android.identity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import com.galdalor.android.retail.journey.cardsmanagement.R
import kotlinx.parcelize.Parcelize

/** The card and the reason the user picked on the select reason screen. */
data class ReplaceCardReasonSelection(val card: CardItem2, val replaceCardReason: String)

/** The address confirmation screen's entry: the card to replace and why. */
@Parcelize
data class ReplaceCardAddressConfirmationParams(val card: CardItem2, val replaceCardReason: String) : Parcelable {
    val cardId: String get() = card.id
}

/** Moves from the select reason screen to the address confirmation of the picked reason. */
class ReplaceCardSelectReasonPresenter(private val navController: NavController) {

    fun onReasonSelected(selection: ReplaceCardReasonSelection) {
        val params = ReplaceCardAddressConfirmationParams(selection.card, selection.replaceCardReason)
        // The key the address confirmation screen reads its entry params under (its EXTRA_KEY).
        val bundle = Bundle().apply {
            putParcelable("cardsmanagement_journey_replace_card_address_confirmation_screen_extra_key", params)
        }
        navController.navigate(R.id.cardsManagementJourney_action_replaceCard_to_addressConfirmation, bundle)
    }
}
