/*
 * Moshi model for a travel destination read from the JSON keys code, name and regions; regions is
 * null when that key is missing or null.
 */
package com.galdalor.android.retail.journey.cardsmanagement.usecase

import com.squareup.moshi.Json

internal data class TravelDestinationJsonData(

    @Json(name = "code")
    val code: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "regions")
    val regions: List<TravelDestinationRegionJsonData>?
)
