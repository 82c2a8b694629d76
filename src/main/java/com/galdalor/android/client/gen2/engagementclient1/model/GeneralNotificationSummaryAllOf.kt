/*
 * Wraps a single required list of delivery option strings and is Parcelable and
 * Moshi-serializable, with a Builder and a build helper for assembling it.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class GeneralNotificationSummaryAllOf(
    @Json(name = "deliveryOptions")
    val deliveryOptions: List<String>
) : Parcelable {

    /**
     * Two instances are equal when their lists hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return other is GeneralNotificationSummaryAllOf && deliveryOptions == other.deliveryOptions
    }

    override fun hashCode(): Int {
        return Objects.hash(deliveryOptions)
    }

    override fun toString(): String {
        return "GeneralNotificationSummaryAllOf(deliveryOptions=$deliveryOptions)"
    }

    /**
     * A builder for [GeneralNotificationSummaryAllOf]
     */
    class Builder {
        /**
         * If this is left null, build() throws NullPointerException through !!.
         */
        var deliveryOptions: List<String>? = null

        /**
         * Builds and returns the fully constructed instance of [GeneralNotificationSummaryAllOf].
         *
         * @return [GeneralNotificationSummaryAllOf]
         */
        fun build() = GeneralNotificationSummaryAllOf(deliveryOptions = deliveryOptions!!)
    }
}

/**
 * An empty initializer block leaves deliveryOptions unset, so the call throws rather than
 * producing an empty list.
 */
inline fun buildGeneralNotificationSummaryAllOf(initializer: GeneralNotificationSummaryAllOf.Builder.() -> Unit): GeneralNotificationSummaryAllOf =
    GeneralNotificationSummaryAllOf.Builder().apply(initializer).build()
