package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

/**
 * Record status.
 */
public enum class RecordStatus(
    public val `value`: String,
) {
    /**
     * The record was approved.
     */
    @Json(name = "APPROVED") APPROVED("APPROVED"),
    /**
     * The record was rejected.
     */
    @Json(name = "REJECTED") REJECTED("REJECTED");

    public override fun toString(): kotlin.String = value
}
