/*
 * Resolves a location for the request and fetches places there, then publishes a success or sets
 * uiState to Failed with the cause.
 */
package com.galdalor.android.identity

internal suspend fun NearbyPlacesViewModel.loadPlaces(requestType: LocationRequest) {
    val location = resolveLocation(requestType)

    when (val response: ConstructorOnlyBase = fetchPlaces(location)) {

        is SuccessResult2 -> publishPlaces(response, location)

        is FailureResult -> uiState.value = NearbyPlacesViewModel.PlacesState.Failed(cause = response.cause)
    }
}
