/*
 * Loads one address for the repository's cached arrangement ID and wraps it as a ChoiceResult.
 */
package com.galdalor.android.identity

internal class CardDetailsFetcher(
    val cardManagementRepository: CardManagementRepository,
) : CardDetailsSource {
    override suspend fun load(): ChoiceResult {
        val cardId = cardManagementRepository.cachedArrangementId ?: return ChoiceResult.ResultEmpty
        return try {
            ChoiceResult.ResultSuccess(listOf(cardManagementRepository.fetchAddress(cardId)))
        } catch (ex: ResponseException) {
            // Only ResponseException is turned into a ChoiceError; other exceptions still
            // propagate.
            ChoiceError(ex.response)
        }
    }
}
