/*
 * Moshi model for one region of a travel destination, read from code and name.
 */
package com.galdalor.android.retail.journey.cardsmanagement.usecase

import com.squareup.moshi.Json

internal data class TravelDestinationRegionJsonData(

    @Json(name = "code")
    val code: String,

    @Json(name = "name")
    val name: String
)
