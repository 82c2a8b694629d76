package com.galdalor.android.identity

internal class CardDetailsFetcher(
    val cardManagementRepository: CardManagementRepository,
) : CardDetailsSource {
    override suspend fun fetchCardDetails(): DataResult<List<Place>> {
        // With no selected card the result is empty rather than an error, and fetchCard is never
        // called.
        val cardId = cardManagementRepository.selectedCardId() ?: return DataResult.PlacesEmptyResult
        return try {
            DataResult.PlacesSuccess(listOf(cardManagementRepository.fetchCard(cardId)))
        } catch (ex: RepositoryException) {
            ErrorResult(ex.toError())
        }
    }
}
