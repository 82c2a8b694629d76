/*
 * Lists six scheme names. Each constant's @Json name equals its value, so Moshi JSON and toString
 * both give the wire text, for example EXTERNALID as EXTERNAL_ID.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

enum class SchemeNames(val value: kotlin.String) {
    @Json(name = "IBAN")
    IBAN("IBAN"),

    @Json(name = "BBAN")
    BBAN("BBAN"),

    @Json(name = "ID")
    ID("ID"),

    @Json(name = "EXTERNAL_ID")
    EXTERNALID("EXTERNAL_ID"),

    @Json(name = "EMAIL")
    EMAIL("EMAIL"),

    @Json(name = "MOBILE")
    MOBILE("MOBILE");

    override fun toString(): kotlin.String = value
}
