/*
 * Requests support-and-help navigation for one card by sending an event, wrapping this view model
 * and the card id, through the view model's event channel.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

suspend fun CardDetailsViewModel.loadCardId(cardId: String) {
    eventChannel.send(
        CardDetailsViewModel.CardDetailsViewModelEvent.SupportAndHelpNavigation(
            NavigationRequest.of(
                CardSupportNavigation(this, cardId)
            )
        )
    )
}
