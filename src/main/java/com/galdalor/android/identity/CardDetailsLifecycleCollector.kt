/*
 * Collects the screen's card details state only while its view lifecycle is started, restarting on
 * each start; collect suspends until that lifecycle is destroyed.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen

class CardDetailsLifecycleCollector(private val screen: CardDetailsScreen) {

    suspend fun collect() {
        screen.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            screen.collectCardDetailsState()
        }
    }

}
