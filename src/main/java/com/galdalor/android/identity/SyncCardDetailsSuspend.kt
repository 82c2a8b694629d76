/*
 * Replaces the view model's card list and card model map with the given contents, clearing each
 * first.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

import java.util.LinkedHashMap

suspend fun CardDetailsViewModel.syncCardDetails(
    cards: List<CardItem2>,
    models: LinkedHashMap<String, CardModel>,
) {
    // The explicit receiver is needed because the cards parameter shadows the view model property.
    this.cards.apply {
        clear()
        addAll(cards)
    }
    cardModels.apply {
        clear()
        putAll(models)
    }
}
