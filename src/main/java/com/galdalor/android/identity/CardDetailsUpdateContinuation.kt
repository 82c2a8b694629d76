package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Stores [card] at [index] in the view model's cards and refreshes the mapped view data kept for it.
 */
internal fun cardUpdateBlock(
    viewModel: CardDetailsViewModel,
    index: Int,
    card: CardDetailsItem,
): suspend CoroutineScope.() -> Unit = {
    viewModel.cards[index] = card
    viewModel.cardViewData[card.id] = viewModel.cardViewDataMapper.map(card)
}
