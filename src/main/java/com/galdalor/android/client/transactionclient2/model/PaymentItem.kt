/*
 * Holds one named payment amount as an immutable value that Android can parcel and Moshi can map
 * to the JSON keys "name" and "total". Equality and hashing use both properties. The nested
 * Builder, or a lambda passed to paymentItem, collects values in mutable fields until build
 * creates the item.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PaymentItem(

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "total")
    val total: com.galdalor.android.client.transactionclient2.model.Currency? = null

) : Parcelable {

    /**
     * Two items are equal only when both name and total match under their own equals, and a null
     * matches only a null.
     */
    override fun equals(other: Any?): Boolean =
        other is PaymentItem && name == other.name && total == other.total

    override fun hashCode(): Int = Objects.hash(name, total)

    /**
    * Output the human-readable representation of the [PaymentItem] object.
    *
    * @return The debug information contained in [String].
    */
    override fun toString(): String = buildString {
        append("PaymentItem(")
        // A null property prints as the text null, so an item built with name "Rent" and no total
        // reads PaymentItem(name=Rent,total=null).
        append("name=").append(name).append(',')
        append("total=").append(total)
        append(')')
    }

    /**
    * Builder for [PaymentItem] instance creation.
    */
    class Builder {
        var name: String? = null
        var total: com.galdalor.android.client.transactionclient2.model.Currency? = null

        /**
        * Provides [PaymentItem] instance according to updated values.
        */
        fun build(): PaymentItem = PaymentItem(name, total)

        fun name(name: String?) = apply { this.name = name }

        fun total(total: com.galdalor.android.client.transactionclient2.model.Currency?) = apply { this.total = total }
    }
}
