/*
 * Models an error report that pairs a required message with an optional payment, check time, list
 * of breach report items and string-to-string additions. Moshi maps each property to the JSON key
 * named in its annotation, and the class is Parcelable through Parcelize. Equality, hashing and
 * text output all cover every one of the five properties. A mutable Builder gathers the values in
 * any order, and build() then checks that message was set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class BreachReportError(
    @Json(name = "message")
    val message: String,
    @Json(name = "payment")
    val payment: IdentifiedPaymentOrder? = null,
    @Json(name = "checkTime")
    val checkTime: OffsetDateTime? = null,
    @Json(name = "breachReport")
    val breachReport: List<BreachReportItem>? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Two instances are equal only if all five properties match; the lists and maps compare by
     * content through their own equals.
     */
    override fun equals(other: Any?): Boolean =
        other is BreachReportError &&
            message == other.message &&
            payment == other.payment &&
            checkTime == other.checkTime &&
            breachReport == other.breachReport &&
            additions == other.additions

    /**
     * Objects.hash combines the same five properties that equals compares, so equal instances
     * always give the same hash.
     */
    override fun hashCode(): Int = Objects.hash(message, payment, checkTime, breachReport, additions)

    override fun toString(): String =
        "BreachReportError(message=$message,payment=$payment,checkTime=$checkTime,breachReport=$breachReport,additions=$additions)"

    /**
     * Every field starts as null, so values left unset keep the constructor's null defaults.
     */
    class Builder {
        var message: String? = null
        var payment: IdentifiedPaymentOrder? = null
        var checkTime: OffsetDateTime? = null
        var breachReport: List<BreachReportItem>? = null
        var additions: Map<String, String>? = null

        fun message(message: String) = apply { this.message = message }
        fun payment(payment: IdentifiedPaymentOrder?) = apply { this.payment = payment }
        fun checkTime(checkTime: OffsetDateTime?) = apply { this.checkTime = checkTime }
        fun breachReport(breachReport: List<BreachReportItem>?) = apply { this.breachReport = breachReport }
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * The message!! throws a NullPointerException if message() was never called, because
         * message is the only required property.
         */
        fun build() = BreachReportError(
            message = message!!,
            payment = payment,
            checkTime = checkTime,
            breachReport = breachReport,
            additions = additions,
        )
    }
}
