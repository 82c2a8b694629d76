/*
 * Submits a card credential with its CVV through cardsUseCase and posts a success or error state.
 */
package com.galdalor.android.identity

private suspend fun CardsJourneyViewModel.credentialSubmit(
    credential: CardItem2,
    cvv: CharArray
) {
    mutableState.postValue(
        when (cardsUseCase.execute(
            requestPinParams
            { cvv to credential }
        )) {
            is DataResult2.PlacesSuccess -> CredentialSubmitState.Success
            else -> CredentialSubmitState.Error
        }
    )
}
