package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

/**
 * Suspends until the view model's use case finishes loading and returns its result unchanged.
 */
suspend fun loadCardDetails(model: CardDetailsViewModel): Any? {
    val source = model.useCase
    return source.load()
}
