/*
 * Loads card details for a view model: offline it falls back to first-page card items with a
 * snackbar, online it emits a loading event, runs the use case and posts the resulting state.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

internal suspend fun CardDetailsViewModel.load(
    cardProviderItemId: String,
    firstPage: Int
) {
    // Returning early here skips both the loading event and the use case call when no connection
    // is reported.
    if (!networkReader.isConnected()) {
        postCardItemsOf(page = firstPage)
        eventChannel.send(
            CardDetailsViewModel.CardDetailsViewModelEvent.ShowSnackbar(
                message = titleText
            )
        )
        return
    }
    eventChannel.send(CardDetailsViewModel.CardDetailsViewModelEvent.LoadingEvent)

    when (val result = useCase()) {
        is DataResult.PlacesSuccess -> {
            mutableState.postValue(
                loadCards(
                    result.value,
                    cardProviderItemId,
                    saveArrangements = true
                )
            )
        }
        is DataResult.Failure -> mutableState.postValue(CardSelectionState.Empty)
        else -> {
            // Results that are neither PlacesSuccess nor Failure fall back like the offline path,
            // but the snackbar shows failure.message instead of titleText.
            postCardItemsOf(page = firstPage)
            eventChannel.send(
                CardDetailsViewModel.CardDetailsViewModelEvent.ShowSnackbar(
                    message = failure.message
                )
            )
        }
    }
}
