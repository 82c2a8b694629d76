/*
 * Suspends while collecting the screen's view model UI state, handing each value to a
 * DetailsFlowCollector for this screen.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen

suspend fun CardDetailsScreen.collectCardDetailsState() {
    getViewModelFor(this).uiState().collect(DetailsFlowCollector(this))
}
