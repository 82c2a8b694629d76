/*
 * Suspend block, run with a coroutine scope, that sends a RetryEvent into the card details view
 * model's channel. The send may suspend until the channel accepts it.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class SendCardDetailsEventCoroutine(
    private val viewModel: CardDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.channel.send(CardDetailsViewModel.CardDetailsViewModelEvent.RetryEvent)
    }
}
