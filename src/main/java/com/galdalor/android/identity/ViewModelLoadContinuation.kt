package com.galdalor.android.identity

internal suspend fun NearbyPlacesViewModel.loadPlaces(requestType: LocationRequest) {
    val location = resolveLocation(requestType)

    // Any other Identifier subtype leaves uiState unchanged.
    when (val response: Identifier = fetchPlaces(location)) {

        is SuccessResult2 -> response.publishPlaces(location)

        is FailureResult -> uiState.value = NearbyPlacesViewModel.PlacesState.Failed2(cause = response.cause)
    }
}
