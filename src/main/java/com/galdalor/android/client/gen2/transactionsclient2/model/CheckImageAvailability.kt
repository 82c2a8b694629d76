/*
 * Marks a check image as available or unavailable; Moshi names equal each value.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.Json

enum class CheckImageAvailability(val value: String) {
    @Json(name = "AVAILABLE")
    AVAILABLE("AVAILABLE"),
    @Json(name = "UNAVAILABLE")
    UNAVAILABLE("UNAVAILABLE");
}
