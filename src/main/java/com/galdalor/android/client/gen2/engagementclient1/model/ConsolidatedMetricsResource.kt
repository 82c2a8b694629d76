/*
 * Holds optional click and impression counts, both null by default, with value equality, a
 * Parcelable form and a mutable Builder.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class ConsolidatedMetricsResource(
    @Json(name = "clicks")
    val clicks: kotlin.Int? = null,
    @Json(name = "impressions")
    val impressions: kotlin.Int? = null,
) : Parcelable {

    /**
     * Equality compares both counts and hashCode hashes the same two values, so equal objects hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ConsolidatedMetricsResource) return false
        return this.clicks == other.clicks && this.impressions == other.impressions
    }

    override fun hashCode(): Int = Objects.hash(clicks, impressions)

    override fun toString(): String =
        "ConsolidatedMetricsResource(clicks=$clicks,impressions=$impressions)"

    /**
     * Unset builder fields stay null, so build() with nothing set yields both counts null.
     */
    class Builder {
        var clicks: kotlin.Int? = null
        var impressions: kotlin.Int? = null
        fun build(): ConsolidatedMetricsResource = ConsolidatedMetricsResource(
            clicks = clicks,
            impressions = impressions,
        )
    }
}
