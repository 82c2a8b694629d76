/*
 * Describes one period as an immutable, parcelable value: a total, a start date kept as a plain
 * string, a list of items and a string-to-string map. Each property maps to the JSON key of the
 * same name. Instances come from the constructor, the nested Builder or the period lambda
 * function, and every property defaults to null.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Period(

    @Json(name = "total")
    val total: Currency? = null,

    @Json(name = "intervalStartDate")
    val intervalStartDate: String? = null,

    @Json(name = "items")
    val items: List<com.galdalor.android.client.transactionclient2.model.Item>? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Lists and maps compare by content. Two periods whose items are equal and in the same order
     * are therefore equal, even when the collections are different instances.
     */
    override fun equals(other: Any?): Boolean =
        other is Period && total == other.total && intervalStartDate == other.intervalStartDate &&
            items == other.items && additions == other.additions

    override fun hashCode(): Int = Objects.hash(total, intervalStartDate, items, additions)

    /**
    * Output the human-readable representation of the [Period] object.
    *
    * @return The debug information contained in [String].
    */
    override fun toString(): String = buildString {
        append("Period(")
        append("total=").append(total).append(',')
        append("intervalStartDate=").append(intervalStartDate).append(',')
        append("items=").append(items).append(',')
        append("additions=").append(additions)
        append(')')
    }

    /**
    * Builder for [Period] instance creation.
    */
    class Builder {
        /**
         * The fields stay mutable until build reads them, so one builder can produce several
         * periods in turn with changed values.
         */
        var total: Currency? = null
        var intervalStartDate: String? = null
        var items: List<com.galdalor.android.client.transactionclient2.model.Item>? = null
        var additions: Map<String, String>? = null

        /**
        * Provides [Period] instance according to updated values.
        */
        fun build(): Period = Period(total, intervalStartDate, items, additions)

        fun total(total: Currency?) = apply { this.total = total }

        fun intervalStartDate(intervalStartDate: String?) = apply { this.intervalStartDate = intervalStartDate }

        fun items(items: List<com.galdalor.android.client.transactionclient2.model.Item>?) = apply { this.items = items }

        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }
    }
}
