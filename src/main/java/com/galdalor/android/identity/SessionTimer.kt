package com.galdalor.android.identity

/**
 * The change PIN use case of cards (JourneyDependencies.changePin): sets a new PIN on a card.
 */
interface SessionTimer {
    suspend fun changePin(cardId: String, pin: String): Any
}
