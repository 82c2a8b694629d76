/*
 * Holds a shipment destination with a required country and an optional region and string map. It
 * is parcelable, mapped by Moshi through the @Json names, and has hand-written equality and a
 * Builder.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class Destination(
    /**
     * Shipment transfer destination country.
     */
    @Json(name = "country") public val country: String,
    /**
     * Shipment transfer destination region.
     */
    @Json(name = "region") public val region: String? = null,
    /**
     * Additional transfer information provided.
     */
    @Json(name = "additions") public val additions: Map<String, String?>? = null,
) : Parcelable {
    /**
     * Compares all three properties, with the map compared by content; hashCode uses the same
     * properties, so equal destinations hash alike.
     */
    override fun equals(other: Any?): Boolean = other is Destination &&
        country == other.country &&
        region == other.region &&
        additions == other.additions

    override fun hashCode(): Int = Objects.hash(country, region, additions)

    override fun toString(): String =
        "Destination(country=$country,region=$region,additions=$additions)"

    public class Builder {
        public var country: String? = null

        public var region: String? = null

        public var additions: Map<String, String?>? = null

        /**
         * Throws NullPointerException if country was never set, while region and additions may
         * stay null.
         */
        public fun build(): Destination = Destination(
            country = country!!,
            region = region,
            additions = additions,
        )
    }
}
