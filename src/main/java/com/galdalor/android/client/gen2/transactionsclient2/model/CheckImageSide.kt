/*
 * Tells which face of a check an image shows; wire names equal value.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.Json

enum class CheckImageSide(val value: String) {
    @Json(name = "FRONT")
    FRONT("FRONT"),
    @Json(name = "BACK")
    BACK("BACK");
}
