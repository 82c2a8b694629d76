package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Represents a travel notice.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class TravelNotice(
    /**
     * Cards ids.
     */
    @Json(name = "cardIds")
    val cardIds: List<String>,
    /**
     * The date when the customer departs.
     */
    @Json(name = "departureDate")
    val departureDate: String,
    /**
     * The date when the customer returns.
     */
    @Json(name = "arrivalDate")
    val arrivalDate: String,
    /**
     * The destinations that the customer will travel to. 
     */
    @Json(name = "destinations")
    val destinations: List<Destination>,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "contact")
    val contact: Contact? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Equal only to another TravelNotice whose seven properties all match, additions included; a
     * null other fails the type check. Lists compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TravelNotice) return false
        return cardIds == other.cardIds &&
            departureDate == other.departureDate &&
            arrivalDate == other.arrivalDate &&
            destinations == other.destinations &&
            id == other.id &&
            contact == other.contact &&
            additions == other.additions
    }

    /**
     * Hashes the same seven properties equals compares, so equal notices always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(cardIds, departureDate, arrivalDate, destinations, id, contact, additions)
    }

    override fun toString(): String {
        return "TravelNotice(cardIds=$cardIds,departureDate=$departureDate,arrivalDate=$arrivalDate," +
            "destinations=$destinations,id=$id,contact=$contact,additions=$additions)"
    }

    /**
     * A builder for type [TravelNotice] instances.
     *
     * val travelNotice = TravelNotice.Builder()
     *   .cardIds(cardIds)
     *   .departureDate(departureDate)
     *   .arrivalDate(arrivalDate)
     *   .destinations(destinations)
     *   .id(id)
     *   .contact(contact)
     *   .additions(additions)
     *   .build()
     *
     * @constructor Create empty Builder
     */
    class Builder {
        /**
         * Every field starts null so required ones may be set in any order. build() fails with a
         * NullPointerException if cardIds, departureDate, arrivalDate or destinations is still
         * null.
         */
        var cardIds: List<String>? = null
        var departureDate: String? = null
        var arrivalDate: String? = null
        var destinations: List<Destination>? = null
        var id: String? = null
        var contact: Contact? = null
        var additions: Map<String, String>? = null

        /**
         * Sets Cards ids.
         */
        fun cardIds(cardIds: List<String>) = apply { this.cardIds = cardIds }

        /**
         * Sets the date when the customer departs.
         */
        fun departureDate(departureDate: String) = apply { this.departureDate = departureDate }

        /**
         * Sets the date when the customer returns.
         */
        fun arrivalDate(arrivalDate: String) = apply { this.arrivalDate = arrivalDate }

        /**
         * Sets The destinations that the customer will travel to. 
         */
        fun destinations(destinations: List<Destination>) = apply { this.destinations = destinations }
        /**
         * Optional fields take null; leaving them unset gives the same null as the constructor
         * default.
         */
        fun id(id: String?) = apply { this.id = id }
        fun contact(contact: Contact?) = apply { this.contact = contact }
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Builds and returns an instance of [TravelNotice].
         */
        fun build() = TravelNotice(
            cardIds = cardIds!!,
            departureDate = departureDate!!,
            arrivalDate = arrivalDate!!,
            destinations = destinations!!,
            id = id,
            contact = contact,
            additions = additions,
        )
    }
}
