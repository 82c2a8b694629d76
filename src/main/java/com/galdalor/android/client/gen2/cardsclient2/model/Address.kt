/*
 * Holds a postal address of seven optional fields that all default to null, marked for a generated
 * Moshi adapter and for Android parcelling. Equality, hashing and toString are written out by hand
 * over all seven fields. The nested Builder collects the same fields as mutable properties and
 * passes them to the constructor when build is called.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Address
 */
@JsonClass(
    generateAdapter = true,
)
@Parcelize
public class Address(
    @Json(
        name = "buildingNumber",
    ) public val buildingNumber: String? = null,
    @Json(
        name = "streetAddress",
    ) public val streetAddress: String? = null,
    @Json(
        name = "city",
    ) public val city: String? = null,
    @Json(
        name = "region",
    ) public val region: String? = null,
    @Json(
        name = "postalCode",
    ) public val postalCode: String? = null,
    @Json(
        name = "country",
    ) public val country: String? = null,
    @Json(
        name = "additions",
    ) public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Two addresses are equal only when all seven fields match; additions compares by map content,
     * so distinct map instances with the same entries count as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Address && this.buildingNumber == other.buildingNumber && this.streetAddress == other.streetAddress &&
            this.city == other.city && this.region == other.region && this.postalCode == other.postalCode &&
            this.country == other.country && this.additions == other.additions

    /**
     * Hashes the same seven fields that equals compares, so equal addresses get equal hash codes;
     * null fields hash without error.
     */
    override fun hashCode(): Int = Objects.hash(
        buildingNumber,
        streetAddress,
        city,
        region,
        postalCode,
        country,
        additions,
    )

    /**
     * Null fields print as the text null, e.g.
     * Address(buildingNumber=12,streetAddress=null,city=null,region=null,postalCode=null,country=null,additions=null).
     */
    override fun toString(): String = buildString {
        append("Address(")
        append("buildingNumber=").append(buildingNumber).append(',')
        append("streetAddress=").append(streetAddress).append(',')
        append("city=").append(city).append(',')
        append("region=").append(region).append(',')
        append("postalCode=").append(postalCode).append(',')
        append("country=").append(country).append(',')
        append("additions=").append(additions)
        append(')')
    }

    /**
     * Builder for [Address]
     */
    public class Builder {
        /**
         * Every property starts null, matching the constructor defaults, so an untouched Builder
         * builds an all-null Address; build can be called more than once, and each call makes a
         * new Address from the current values.
         */
        public var buildingNumber: String? = null

        public var streetAddress: String? = null

        public var city: String? = null

        public var region: String? = null

        public var postalCode: String? = null

        public var country: String? = null

        public var additions: Map<String, String>? = null

        /**
         * Build new instance of [Address]
         */
        public fun build(): Address = Address(
            buildingNumber = buildingNumber,
            streetAddress = streetAddress,
            city = city,
            region = region,
            postalCode = postalCode,
            country = country,
            additions = additions,
        )
    }
}
