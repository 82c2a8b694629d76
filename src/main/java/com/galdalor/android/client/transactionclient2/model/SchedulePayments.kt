package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.android.parcel.Parcelize

/**
 * @param paymentItems A list of payment items.
 * @param total Monetary quantity with currency context.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class SchedulePayments(

    @Json(name = "paymentItems")
    val paymentItems: List<com.galdalor.android.client.transactionclient2.model.PaymentItem>? = null,

    @Json(name = "total")
    val total: com.galdalor.android.client.transactionclient2.model.Currency? = null

) : Parcelable {

    /**
     * paymentItems compares by content and order, each element through PaymentItem's own equals.
     */
    override fun equals(other: Any?): Boolean =
        other is SchedulePayments && paymentItems == other.paymentItems && total == other.total

    override fun hashCode(): Int = Objects.hash(paymentItems, total)

    /**
    * Output the human-readable representation of the [SchedulePayments] object.
    *
    * @return The debug information contained in [String].
    */
    override fun toString(): String = buildString {
        // List elements print through PaymentItem.toString, so nested items appear in full.
        append("SchedulePayments(")
        append("paymentItems=").append(paymentItems).append(',')
        append("total=").append(total)
        append(')')
    }

    /**
    * Builder for [SchedulePayments] instance creation.
    */
    class Builder {
        /**
         * Both fields start null, so build() with nothing set gives a SchedulePayments with null
         * list and total.
         */
        var paymentItems: List<com.galdalor.android.client.transactionclient2.model.PaymentItem>? = null
        var total: com.galdalor.android.client.transactionclient2.model.Currency? = null

        /**
        * Provides [SchedulePayments] instance according to updated values.
        */
        fun build(): SchedulePayments = SchedulePayments(paymentItems, total)

        /**
         * Keeps the given list reference without copying, so later changes to a mutable list show
         * in the built object.
         */
        fun paymentItems(paymentItems: List<com.galdalor.android.client.transactionclient2.model.PaymentItem>?) = apply {
            this.paymentItems = paymentItems
        }

        fun total(total: com.galdalor.android.client.transactionclient2.model.Currency?) = apply { this.total = total }
    }
}
