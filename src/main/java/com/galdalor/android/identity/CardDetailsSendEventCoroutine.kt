/*
 * Sends a dismiss event into the card details view model's event channel.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

suspend fun CardDetailsViewModel.sendDismissEvent() {
    eventChannel.send(CardDetailsViewModel.CardDetailsViewModelEvent.DismissEvent)
}
