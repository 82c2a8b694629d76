/*
 * When the device location is wanted and none is given, starts observing location updates; a given
 * location loads places at once, and when fetching is off even a null location is passed to
 * loadPlacesAt.
 */
package com.galdalor.android.identity

fun NearbyPlacesViewModel.LocationSubscriptionTask(fetchDeviceLocation: Boolean, location: GeoLocation?) {
    if (fetchDeviceLocation) {
        if (location == null) {
            locationLiveData = LocationLiveData(fusedLocationClient)
            locationLiveData.observeForever(locationObserver)
        }
        location?.let { loadPlacesAt(it) }
    } else {
        loadPlacesAt(location)
    }
}
