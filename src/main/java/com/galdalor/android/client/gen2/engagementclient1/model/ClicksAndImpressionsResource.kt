/*
 * Holds an immutable, parcelable pair of optional click and impression counts, both null by
 * default. Its mutable Builder copies its fields straight into the constructor, so a Builder left
 * untouched builds an object with two nulls.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * ClicksAndImpressionsResource
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ClicksAndImpressionsResource(
    /**
     * Get clicks
     * @return clicks
     */
    @Json(name = "clicks")
    val clicks: Int? = null,
    /**
     * Get impressions
     * @return impressions
     */
    @Json(name = "impressions")
    val impressions: Int? = null
) : Parcelable {
    /**
     * Compares both counts as boxed values, so two nulls are equal; hashCode combines the same two
     * fields, which keeps it consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is ClicksAndImpressionsResource && clicks == other.clicks && impressions == other.impressions

    override fun hashCode(): Int = Objects.hash(clicks, impressions)

    /**
     * Fields are separated by a bare comma, for example
     * ClicksAndImpressionsResource(clicks=3,impressions=null).
     */
    override fun toString(): String = "ClicksAndImpressionsResource(clicks=$clicks,impressions=$impressions)"

    /**
     * Builder for ClicksAndImpressionsResource.
     */
    class Builder(
        /**
         * Get clicks
         * @return clicks
         */
        @Json(name = "clicks")
        var clicks: Int? = null,
        /**
         * Get impressions
         * @return impressions
         */
        @Json(name = "impressions")
        var impressions: Int? = null
    ) {
        /**
         * Returns a fully-initialized ClicksAndImpressionsResource object.
         */
        public fun build(): ClicksAndImpressionsResource = ClicksAndImpressionsResource(
            clicks = clicks,
            impressions = impressions
        )
    }
}
