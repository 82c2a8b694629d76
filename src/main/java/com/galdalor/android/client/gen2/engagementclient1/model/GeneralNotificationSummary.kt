/*
 * An immutable notification summary holding an id, a name and a list of delivery option strings,
 * Parcelable via Parcelize and with a Moshi-generated adapter. A Builder and the
 * buildGeneralNotificationSummary helper assemble it field by field.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class GeneralNotificationSummary(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "deliveryOptions")
    val deliveryOptions: List<String>
) : Parcelable {

    /**
     * List equality compares elements in order, so the same options in a different order make two
     * summaries unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is GeneralNotificationSummary &&
            id == other.id &&
            name == other.name &&
            deliveryOptions == other.deliveryOptions
    }

    override fun hashCode(): Int {
        return Objects.hash(id, name, deliveryOptions)
    }

    override fun toString(): String {
        return "GeneralNotificationSummary(id=$id,name=$name,deliveryOptions=$deliveryOptions)"
    }

    /**
     * A builder for [GeneralNotificationSummary]
     */
    class Builder {
        var id: String? = null
        var name: String? = null
        /**
         * build() fails with NullPointerException if any of the three fields is still null.
         */
        var deliveryOptions: List<String>? = null

        /**
         * Builds and returns the fully constructed instance of [GeneralNotificationSummary].
         *
         * @return [GeneralNotificationSummary]
         */
        fun build() = GeneralNotificationSummary(
            id = id!!,
            name = name!!,
            deliveryOptions = deliveryOptions!!
        )
    }
}

/**
 * Runs the initializer on a fresh Builder and then builds it, so leaving out any field in the
 * block throws at build().
 */
inline fun buildGeneralNotificationSummary(initializer: GeneralNotificationSummary.Builder.() -> Unit): GeneralNotificationSummary =
    GeneralNotificationSummary.Builder().apply(initializer).build()
