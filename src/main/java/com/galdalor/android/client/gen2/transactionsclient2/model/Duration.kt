/*
 * Period lengths that Moshi serializes under the same names as the constants.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.Json

enum class Duration(val value: String) {
    @Json(name = "DAY")
    DAY("DAY"),
    @Json(name = "WEEK")
    WEEK("WEEK"),
    @Json(name = "MONTH")
    MONTH("MONTH"),
    @Json(name = "YEAR")
    YEAR("YEAR");
}
