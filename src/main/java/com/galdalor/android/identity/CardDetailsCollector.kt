/*
 * Runs a CardDetailsCollectorCoroutine whenever the screen's view lifecycle reaches STARTED,
 * cancels it below STARTED, and suspends until that lifecycle is destroyed.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen

class CardDetailsCollector(private val screen: CardDetailsScreen) {
    suspend fun collect() {
        screen.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, CardDetailsCollectorCoroutine(screen))
    }
}
