/*
 * Immutable Parcelable model of a metrics report, with Moshi code generation requested for its
 * JSON form. Equality, hashing and toString cover all four properties. Because the constructor is
 * internal, code outside the module creates instances through the Builder.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Click and impression metrics in a given unit, consolidated and broken down per metric and per creative.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class MetricsResource internal constructor(
    @Json(name = "unit")
    public val unit: kotlin.String,
    @Json(name = "metrics")
    public val metrics: kotlin.collections.Map<kotlin.String, ClicksAndImpressionsResource>,
    @Json(name = "consolidated")
    public val consolidated: ClicksAndImpressionsResource,
    @Json(name = "creatives")
    public val creatives: kotlin.collections.Map<kotlin.String, ClicksAndImpressionsResource>,
) : Parcelable {
    /**
     * Maps compare by content through Map equality, so the same entries in a different insertion
     * order still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is MetricsResource &&
            unit == other.unit &&
            metrics == other.metrics &&
            consolidated == other.consolidated &&
            creatives == other.creatives
    }

    /**
     * Hashes the same four properties that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = Objects.hash(unit, metrics, consolidated, creatives)

    override fun toString(): String =
        "MetricsResource(unit=$unit,metrics=$metrics,consolidated=$consolidated,creatives=$creatives)"

    public class Builder {
        public var unit: kotlin.String? = null

        public var metrics: kotlin.collections.Map<kotlin.String, ClicksAndImpressionsResource>? =
            null

        public var consolidated: ClicksAndImpressionsResource? = null

        public var creatives: kotlin.collections.Map<kotlin.String, ClicksAndImpressionsResource>? =
            null

        /**
         * Each property must be set first; any that is still null makes its !! throw
         * NullPointerException, and no object is built.
         */
        public fun build(): MetricsResource {
            return MetricsResource(
                unit = unit!!,
                metrics = metrics!!,
                consolidated = consolidated!!,
                creatives = creatives!!,
            )
        }
    }
}
