/*
 * Builds the travel notice review state and posts it to the owning view model's LiveData. load()
 * first checks the network, then fetches destinations through the owner's use case. On
 * PlacesSuccess it combines the destinations with the entry params' travel notice and cards,
 * formatting each through the configured uiDataMapper, into ReviewState.Success. Any other result
 * becomes Unavailable. Every input, formatter and mapper is read from the owner.
 */
package com.galdalor.android.identity

class ReviewLoader(private val owner: TravelDestinationViewModel) {

    /**
     * Loads the [ReviewState] and posts the result in the associated [TravelDestinationViewModel.stateLiveData].
     * Posts [ReviewState.Unavailable] right away when the network is not available.
     */
    suspend fun load() {
        if (!owner.networkReader.isAvailable()) {
            owner.stateLiveData.postValue(ReviewState.Unavailable)
            return
        }

        // The fetch parameters are built by ConfigBuilderDsl from a
        // TravelDestinationsParamsInitializer over the owner.
        val result = owner.travelDestinationUseCase.fetch(
            ConfigBuilderDsl.build(
                TravelDestinationsParamsInitializer(owner)
            )
        )
        val state = when (result) {

            is PlacesSuccess -> {
                val viewDescriptions = owner.configuration.travelNoticeReview.uiDataMapper

                // Cards are listed only when the owner reports enabled. Entry cards are kept in
                // their own order when their id is in the notice's cardIds, so cards A, B, C with
                // cardIds [C, A] give A then C.
                val cards: List<ReviewCard> = if (owner.isEnabled())
                    owner.entryParams.cards
                        .filter { card ->
                            owner.entryParams.travelNotice.cardIds.contains(card.id)
                        }
                        .map {
                            ReviewCard(
                                id = it.id,
                                cardIcon = owner.configuration.cardConfiguration.cardIcon.invoke(
                                    it,
                                    owner.configuration
                                ),
                                cardTitle = viewDescriptions.cardTitle.invoke(it),
                                cardSubtitle = viewDescriptions.cardSubtitle.invoke(
                                    it,
                                    owner.configuration.travelNoticeReview
                                )
                            )
                        } else listOf()

                ReviewState.Success(
                    content = ReviewContent(
                        cards = cards,
                        destinations = viewDescriptions.destinationsDescription.invoke(result.value),
                        departureDate = viewDescriptions.departureDateDescription.invoke(
                            owner.entryParams.travelNotice.departureDate,
                            owner.configuration.dateFormatter
                        ),
                        returnDate = viewDescriptions.returnDateDescription.invoke(
                            owner.entryParams.travelNotice.returnDate,
                            owner.configuration.dateFormatter
                        ),
                        contact = viewDescriptions.contactDescription.invoke(owner.entryParams.travelNotice.contact),
                        hasCards = cards.isNotEmpty()
                    )
                )
            }
            else ->
                ReviewState.Unavailable
        }
        // postValue lets this run off the main thread. If several values are posted before the
        // main thread runs, observers receive only the last one.
        owner.stateLiveData.postValue(state)
    }
}
