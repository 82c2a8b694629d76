/*
 * Persists the location as a JSON string in a cache and reads it back only while it is fresh.
 * Writes wrap the location in a response envelope, and reads decode only when the stored timestamp
 * plus seven days is still in the future.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.v2.location.data.LocationData
import com.usercentrics.sdk.v2.location.data.LocationDataResponse
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import kotlinx.serialization.encodeToString

class UsercentricsLocationStore(
    private val locationCache: LocationCache,
    private val jsonParser: Typography,
) : UsercentricsLocationProvider3 {

    internal companion object {
        /**
         * An entry written on day 0 is served until just before day 7.
         */
        private const val LOCATION_CACHE_PERIOD_IN_DAYS = 7
    }

    /**
     * Update local location object
     */
    override fun updateLocation(location: UsercentricsLocation) {
        // The envelope matches the serializer that decodeLocation uses to read it back.
        locationCache.storeLocation(
            jsonParser.encodeToString(
                LocationDataResponse(LocationData(location)),
            ),
        )
    }

    /**
     * Get usercentrics location data object, only while the cached entry is
     * younger than [LOCATION_CACHE_PERIOD_IN_DAYS] days
     */
    override fun getLocationData(): LocationData? {
        // Returns null when nothing is cached, or when the entry is exactly seven days old,
        // because the comparison is strict.
        return locationCache.getLocation()?.let { cache ->
            locationCache.getLocationTimestamp().let { updateTimestamp ->
                if (DateTime(updateTimestamp).addDays(LOCATION_CACHE_PERIOD_IN_DAYS) > DateTime()) {
                    decodeLocation(cache)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Deserialize json object to [LocationDataResponse] and return its [LocationData]
     */
    private fun decodeLocation(cache: String): LocationData? =
        jsonParser.decodeFromString(
            LocationDataResponse.serializer(),
            cache,
        ).d()
}
