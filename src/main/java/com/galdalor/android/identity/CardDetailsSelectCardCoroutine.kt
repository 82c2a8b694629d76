/*
 * Lets a suspend caller show a card by id by sending a one-time ShowCardAction event through the
 * view model's event channel.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

internal suspend fun CardDetailsViewModel.selectCard(
    card: String,
) {
    // cards.first throws NoSuchElementException when no card matches the id, and send suspends
    // until the channel accepts the event.
    eventChannel.send(
        element = CardDetailsViewModel.Event.PerformAction(
            oneTimeAction(ShowCardAction(this, cards.first() { it.id == card })),
        ),
    )
}
