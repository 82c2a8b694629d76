package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen

class CardDetailsCollectorCoroutine(
    private val screen: CardDetailsScreen,
) {

    suspend fun invoke(
        scope: CoroutineLaunchScope,
    ) {
        // Suspends until the flow completes, handing each emitted state to the collector.
        CardDetailsScreen.u0(screen).u0()
            .collect(CardDetailsStateCollector(screen))
    }

}
