/*
 * Holds a postal address of seven optional strings plus an optional string map of additions, which
 * Moshi maps to JSON and Android can parcel. Equality, hashing and the text form are written out
 * by hand over all eight properties. A mutable Builder, driven directly or through
 * buildPostalAddress, collects the parts and then passes them to the constructor in declaration
 * order.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PostalAddress(

    @Json(name = "addressLine1")
    val addressLine1: String? = null,

    @Json(name = "addressLine2")
    val addressLine2: String? = null,
    /**
     * Street name.
     */
    @Json(name = "streetName")
    val streetName: String? = null,
    /**
     * Postcode.
     */
    @Json(name = "postCode")
    val postCode: String? = null,
    /**
     * Town.
     */
    @Json(name = "town")
    val town: String? = null,

    @Json(name = "countrySubDivision")
    val countrySubDivision: String? = null,

    @Json(name = "country")
    val country: String? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Equal only when every property matches by ==, so null equals null and additions compare by
     * map content; a new property must be added here, in hashCode and in toString to keep the
     * three in step.
     */
    override fun equals(other: Any?): Boolean =
        other is PostalAddress &&
            addressLine1 == other.addressLine1 &&
            addressLine2 == other.addressLine2 &&
            streetName == other.streetName &&
            postCode == other.postCode &&
            town == other.town &&
            countrySubDivision == other.countrySubDivision &&
            country == other.country &&
            additions == other.additions

    override fun hashCode(): Int =
        Objects.hash(addressLine1, addressLine2, streetName, postCode, town, countrySubDivision, country, additions)

    override fun toString(): String =
        "PostalAddress(addressLine1=$addressLine1,addressLine2=$addressLine2,streetName=$streetName," +
            "postCode=$postCode,town=$town,countrySubDivision=$countrySubDivision,country=$country," +
            "additions=$additions)"

    /**
     * All fields start null; each with* setter stores its argument and returns the same builder so
     * calls chain, and a later call for the same part overwrites an earlier one.
     */
    class Builder {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var streetName: String? = null
        var postCode: String? = null
        var town: String? = null
        var countrySubDivision: String? = null
        var country: String? = null
        var additions: Map<String, String>? = null


        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        fun withAddressLine1(addressLine1: String?) = apply { this.addressLine1 = addressLine1 }
        fun withAddressLine2(addressLine2: String?) = apply { this.addressLine2 = addressLine2 }
        fun withCountry(country: String?) = apply { this.country = country }
        fun withCountrySubDivision(countrySubDivision: String?) =
            apply { this.countrySubDivision = countrySubDivision }
        fun withPostCode(postCode: String?) = apply { this.postCode = postCode }
        fun withStreetName(streetName: String?) = apply { this.streetName = streetName }
        fun withTown(town: String?) = apply { this.town = town }

        /**
         * Each call makes a new instance from the current field values, so build can be called
         * more than once.
         */
        fun build() = PostalAddress(addressLine1, addressLine2, streetName, postCode, town, countrySubDivision, country, additions)
    }
}


/**
 * Runs the initializer with a fresh builder as receiver, for example buildPostalAddress {
 * withTown("X") }, then builds; any part left unset stays null.
 */
public fun buildPostalAddress(initializer: PostalAddress.Builder.() -> Unit): PostalAddress {
    val builder = PostalAddress.Builder()
    return initializer(builder).run { builder.build() }
}
