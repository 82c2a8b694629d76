/*
 * Sends a card details state for the given card item to the view model's navigation channel, with
 * the fullscreen loader off and no error set.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

internal suspend fun CardDetailsViewModel.sendCardDetailsStatus(cardItem: CardItem2) {
    // The configuration decides for each card item whether the loading animation shows.
    val showLoadingAnimation: Boolean = configuration.cardDetailsConfiguration.showLoadingAnimation.invoke(cardItem)
    navigationChannel.send(
        CardDetailsState(
            showFullscreenLoader = false,
            showLoadingAnimation = showLoadingAnimation,
            details = stateFactory.createDetails(cardItem),
            error = null
        )
    )
}
