package com.galdalor.android.identity

/**
 * The change PIN use case of cards (JourneyDependencies.changePin): sets a card's new PIN, authorized by the card's
 * CVV (the confirm PIN screen's request); success holds the card.
 */
interface SessionTimer {
    suspend fun execute(params: ChangePinRequestParams): ChoiceResult
}
