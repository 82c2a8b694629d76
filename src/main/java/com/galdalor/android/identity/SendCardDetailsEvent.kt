/*
 * Sends a ShowSnackbar event carrying the message into the view model's eventChannel, suspending
 * while the channel cannot accept it.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel
import com.galdalor.deferredresources.DeferredText

internal suspend fun CardDetailsViewModel.sendCardDetailsEvent(
  message: DeferredText
) {
  eventChannel.send(
    CardDetailsViewModel.Event.ShowSnackbar(message)
  )
}
