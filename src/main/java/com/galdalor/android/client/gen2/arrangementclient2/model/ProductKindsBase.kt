/*
 * Holds an optional name, aggregated balance and string map, which Moshi maps from JSON and
 * Parcelize writes to Android parcels. Two instances are equal when all three fields match.
 * Builder keeps the same fields as mutable properties, and build() passes them unchanged to the
 * constructor, so any of them may stay null.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ProductKindsBase(
    @Json(name = "name") val name: String? = null,
    @Json(name = "aggregatedBalance") val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other !is ProductKindsBase) return false
        return name == other.name &&
            aggregatedBalance == other.aggregatedBalance &&
            additions == other.additions
    }

    /**
     * Objects.hash uses the same three fields as equals, so equal instances get the same hash, and
     * null fields are allowed.
     */
    override fun hashCode(): Int = Objects.hash(name, aggregatedBalance, additions)

    override fun toString(): String =
        "ProductKindsBase(name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    // Mutable holder filled by buildProductKindsBase before creating the instance.
    class Builder {
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null

        fun build(): ProductKindsBase = ProductKindsBase(name, aggregatedBalance, additions)
    }
}
