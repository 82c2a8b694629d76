/*
 * Loads the travel notice review data and posts either an initial review state or an error state
 * to the view model's LiveData. It checks connectivity first, then fetches destinations and builds
 * a review item from the entry parameters, the review configuration and the date formatter.
 */
package com.galdalor.android.identity

private suspend fun TravelNoticeViewModel.loadScreenData() {
        // With no connection, no fetch is attempted. The error state is posted and the function
        // returns early.
        if (!networkReader.isConnected()) {
            stateLiveData.postValue(TravelNoticeState.Error)
            return
        }

        // The view model itself is passed as the configurator's loader.
        val destinations = TravelDestinationsConfigurator { loader = this@loadScreenData }
        // Only a PlacesSuccess result produces a review state. Any other DataResult becomes Error.
        val nextState = when (val destinationResponse: DataResult = travelDestinationUseCase.fetchDestinations(destinations)) {
            is DataResult.PlacesSuccess -> {
                val reviewConfig = configuration.reviewConfig
                // The cards list is shown only when there is at least one selected card and
                // isFlagEnabled is true. For example, two cards with the flag off hide the list.
                val reviewItem = TravelNoticeReviewItem(
                    selectedCards = entryParams.cards.map {
                        TravelNoticeReviewSelectedCardItem(
                            id = it.id,
                            icon = configuration.cardImageConfig.cardImageMapper(it, configuration),
                            title = reviewConfig.uiData.cardTitle(it),
                            description = reviewConfig.uiData.cardSubtitle(it, reviewConfig),
                        )
                    },
                    destinationsDescription = reviewConfig.uiData.destinationsDescription(destinationResponse.places),
                    departureDateDescription = reviewConfig.uiData.departureDateDescription(entryParams.departureDate, configuration.dateFormatter),
                    returnDateDescription = reviewConfig.uiData.returnDateDescription(entryParams.returnDate, configuration.dateFormatter),
                    contactDescription = reviewConfig.uiData.contactDescription(entryParams.contactNumber?.let { number -> TravelContact { phoneNumber = number } }),
                    showCardsList = entryParams.cards.isNotEmpty() && isFlagEnabled
                )
                TravelNoticeState.InitialState(reviewItem)
            }
            else -> TravelNoticeState.Error
        }

        // postValue hands the state to the main thread, so this works from any coroutine
        // dispatcher.
        stateLiveData.postValue(nextState)
    }
