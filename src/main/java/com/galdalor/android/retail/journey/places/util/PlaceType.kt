/*
 * Place kinds whose value serves as the JSON name, the toString result and the filter key used by
 * the map filter sheet.
 */
package com.galdalor.android.retail.journey.places.util

import com.squareup.moshi.Json

enum class PlaceType(val value: String) {
    @Json(name = "atm")
    ATM("atm"),

    @Json(name = "branch")
    BRANCH("branch"),
    ;

    override fun toString(): String {
        return this.value
    }
}
