/*
 * Collects the flow obtained from the card details screen with a CardDetailsStateCollector bound
 * to that same screen, suspending until the flow completes.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen

class CardDetailsCollectorCoroutine(
    private val screen: CardDetailsScreen,
) {

    suspend fun invoke(
        scope: CoroutineScope,
    ) {
        CardDetailsScreen.u0(screen).u0()
            .collect(CardDetailsStateCollector(screen))
    }

}
