/*
 * Models an optional progress status for a payment order together with a map of extra string
 * values. It is marked with @JsonClass for a Moshi adapter and with @Parcelize so it can be passed
 * between Android components. The Builder holds both values in mutable fields, and build() copies
 * them into a new instance. ProgressStatus maps each JSON string to an enum constant.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param additions Any additional properties
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentOrderProgressStatusGet(
    @Json(name = "progressStatus") val progressStatus: PaymentOrderProgressStatusGet.ProgressStatus? = null,
    @Json(name = "additions") val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    /**
     * Hashes the same two properties that the data class equals compares, so equal instances hash
     * equally. Objects.hash accepts null in either position.
     */
    override fun hashCode(): Int = Objects.hash(progressStatus, additions)

    /**
     * Prints with no space after the comma. ProgressStatus prints its JSON value, for example
     * PaymentOrderProgressStatusGet(progressStatus=PENDING_APPROVAL,additions=null).
     */
    override fun toString(): String =
        "PaymentOrderProgressStatusGet(progressStatus=$progressStatus,additions=$additions)"

    /**
     * Builder for [PaymentOrderProgressStatusGet].
     */
    class Builder {
        var progressStatus: PaymentOrderProgressStatusGet.ProgressStatus? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @JvmName("progressStatus")
        fun progressStatus(progressStatus: PaymentOrderProgressStatusGet.ProgressStatus?) = apply {
            this.progressStatus = progressStatus
        }
        @JvmName("additions")
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply {
            this.additions = additions
        }
        /**
         * Fields that were never set stay null, which matches the constructor defaults, so
         * Builder().build() equals PaymentOrderProgressStatusGet().
         */
        fun build() = PaymentOrderProgressStatusGet(
            progressStatus = progressStatus,
            additions = additions
        )
    }

    /**
     *
     * Values: CONFIRMATIONPENDING,USERDECLINED,SYSTEMDECLINED,PENDINGAPPROVAL,SENDING,ACCEPTED,REJECTED,PROCESSED,NOPROGRESS
     */
    enum class ProgressStatus(val value: kotlin.String) {
        @Json(name = "CONFIRMATION_PENDING") CONFIRMATIONPENDING("CONFIRMATION_PENDING"),
        @Json(name = "USER_DECLINED") USERDECLINED("USER_DECLINED"),
        @Json(name = "SYSTEM_DECLINED") SYSTEMDECLINED("SYSTEM_DECLINED"),
        @Json(name = "PENDING_APPROVAL") PENDINGAPPROVAL("PENDING_APPROVAL"),
        @Json(name = "SENDING") SENDING("SENDING"),
        @Json(name = "ACCEPTED") ACCEPTED("ACCEPTED"),
        @Json(name = "REJECTED") REJECTED("REJECTED"),
        @Json(name = "PROCESSED") PROCESSED("PROCESSED"),
        @Json(name = "NO_PROGRESS") NOPROGRESS("NO_PROGRESS");

        /**
         * Override toString() to return the value instead of the enum variable name.
         */
        override fun toString(): String = value
    }
}
