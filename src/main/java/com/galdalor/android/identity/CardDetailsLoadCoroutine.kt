/*
 * Passes the card details request to the load use case and returns its item, which may be null.
 */
package com.galdalor.android.identity

internal suspend fun CardDetailsUseCases.loadCardDetails(
    request: CardDetailsRequest
): CardDetailsItem?  {
    return loadCardDetailsUseCase(request)
}
