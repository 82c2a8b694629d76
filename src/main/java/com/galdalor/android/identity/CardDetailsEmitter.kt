/*
 * Emits onto the view model's card options channel a state that the view model's factory builds
 * from the stored request.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

class CardDetailsEmitter(
    private val viewModel: CardDetailsViewModel,
    private val request: CardItem2,
) {

    suspend fun emitCardState() {
        viewModel.cardOptionsChannel.emit(viewModel.stateFactory.create(request = request))
    }
}
