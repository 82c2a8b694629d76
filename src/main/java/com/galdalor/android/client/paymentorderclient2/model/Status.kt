/*
 * Defines ten status constants whose @Json names equal their value strings, so Moshi serialization
 * and toString give the same text. A string in JSON that matches none of them makes Moshi's
 * built-in enum adapter throw JsonDataException.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

/**
 * Values: DRAFT,ENTERED,READY,ACCEPTED,PROCESSED,REJECTED,CANCELLED,CANCELLATIONPENDING,CONFIRMATIONPENDING,CONFIRMATIONDECLINED
 */
enum class Status(val value: kotlin.String) {
    @Json(name = "DRAFT")
    DRAFT("DRAFT"),

    @Json(name = "ENTERED")
    ENTERED("ENTERED"),

    @Json(name = "READY")
    READY("READY"),

    @Json(name = "ACCEPTED")
    ACCEPTED("ACCEPTED"),

    @Json(name = "PROCESSED")
    PROCESSED("PROCESSED"),

    @Json(name = "REJECTED")
    REJECTED("REJECTED"),

    @Json(name = "CANCELLED")
    CANCELLED("CANCELLED"),

    /**
     * The constant names drop the underscores kept in the wire text, so name() differs from the
     * JSON string for the three pending or declined states.
     */
    @Json(name = "CANCELLATION_PENDING")
    CANCELLATIONPENDING("CANCELLATION_PENDING"),

    @Json(name = "CONFIRMATION_PENDING")
    CONFIRMATIONPENDING("CONFIRMATION_PENDING"),

    @Json(name = "CONFIRMATION_DECLINED")
    CONFIRMATIONDECLINED("CONFIRMATION_DECLINED");

    override fun toString(): kotlin.String = value
}
