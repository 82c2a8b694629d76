/*
 * Pairs a list of PaymentItems with a Currency total, both nullable and null by default, for JSON
 * through Moshi and for Android parcels. Builder holds mutable fields until build, and the
 * top-level SchedulePayments function wraps it, so callers can write SchedulePayments { total = t
 * }.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class SchedulePayments(
    @Json(name = "paymentItems")
    val paymentItems: List<PaymentItem>? = null,
    @Json(name = "total")
    val total: Currency? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is SchedulePayments && paymentItems == other.paymentItems && total == other.total

    override fun hashCode(): Int = Objects.hash(paymentItems, total)

    override fun toString(): String = "SchedulePayments(paymentItems=" + paymentItems + ",total=" + total + ")"

    class Builder() {

        var paymentItems: List<PaymentItem>? = null

        var total: Currency? = null

        fun build(): SchedulePayments = SchedulePayments(
            paymentItems = paymentItems,
            total = total,
        )
    }
}

/**
 * Unlike the PaymentItem and Period lambda helpers, this one is public, so code outside the module
 * can use it.
 */
public inline fun SchedulePayments(initializer: SchedulePayments.Builder.() -> Unit):
        SchedulePayments = SchedulePayments.Builder().apply(initializer).build()
