package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

/**
 * Each wire name equals its constant name and its value, so JSON and toString show the same text.
 */
@Suppress("EnumEntryName")
public enum class ApprovalStatus(public val `value`: kotlin.String) {

    @Json(name = "PENDING")
    PENDING("PENDING"),

    @Json(name = "APPROVED")
    APPROVED("APPROVED"),

    @Json(name = "REJECTED")
    REJECTED("REJECTED"),

    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED");

    /**
     * Returns [value] rather than the name of the enum constant.
     */
    override fun toString(): kotlin.String = value
}
