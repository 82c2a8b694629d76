package com.galdalor.android.identity

import android.location.Location
import java.math.BigDecimal

/**
 * A point on the places map: what LocationLiveData emits and what NearbyPlacesViewModel loads
 * places around.
 */
data class LocationData(
    val latitude: BigDecimal,
    val longitude: BigDecimal,
) {
    constructor(location: Location) : this(BigDecimal(location.latitude.toString()), BigDecimal(location.longitude.toString()))
}
