/*
 * Moshi reads and writes a check image's MIME type through these two constants.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.Json

enum class CheckImageType(val value: String) {
    @Json(name = "image/png")
    Png("image/png"),
    @Json(name = "image/jpeg")
    Jpeg("image/jpeg");
}
