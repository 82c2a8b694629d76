/*
 * Lists the charge bearer codes OUR, BEN and SHA. Each one maps to its identical JSON string and
 * prints as that string.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

public enum class ChargeBearer(
    public val `value`: String,
) {
    @Json(name = "OUR")
    OUR(value = "OUR"),
    @Json(name = "BEN")
    BEN(value = "BEN"),
    @Json(name = "SHA")
    SHA(value = "SHA"),
    ;

    public override fun toString(): String = value
}
