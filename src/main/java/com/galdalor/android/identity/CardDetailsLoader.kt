/*
 * Loads card data and publishes a screen state. loadCardDetails only calls the model's use case.
 * CardDetailsLoader starts a LoadCardsBlock on its scope and waits for it together with the
 * Deferred in holder. It then posts a CardDetailsState mapped from the block's CallState.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun loadCardDetails(model: CardDetailsViewModel): Any? {
    val source = model.useCase
    return source.load()
}

class CardDetailsLoader(
    private val scope: CoroutineScope,
    private val holder: ObjectHolder,
    private val model: CardDetailsViewModel
) {
    suspend operator fun invoke() {
        val deferreds = arrayOf(
            scope.async(block = LoadCardsBlock(model)),
            holder.value as Deferred<*>
        )
        // Only the first result, from LoadCardsBlock, is read; the holder's Deferred is awaited
        // but its value is dropped. awaitAll throws as soon as either one fails.
        val result = awaitAll(*deferreds).first() as CallState<List<CardItem2>>
        val state = when (result) {
            is CallState.PlacesSuccess -> model.loadCards(result.value)
            is CallState.Failure -> CardDetailsState.Empty
            else -> CardDetailsState.Loading
        }
        model.mutableState.postValue(state)
    }
}
