/*
 * Sends RetryEvent on the given view model's event channel, suspending until the send completes.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

private suspend fun CardActionForbiddenView(
    viewModel: CardDetailsViewModel
) {
    viewModel.eventChannel.send(CardDetailsViewModel.CardDetailsViewModelEvent.RetryEvent)
}
