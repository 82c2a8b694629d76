/*
 * Holds a banner channel record with the same first seven properties as BannerChannel but without
 * type, enabled and uuid. Moshi reads and writes it as JSON, and Android passes it between
 * components as a Parcelable. Its own Priority enum is a separate type from
 * BannerChannel.Priority, so converting between the two needs an explicit mapping. equals,
 * hashCode and toString cover all seven properties, and the Builder fills them in before build.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class BannerChannelAllOf (
    @Json(name = "targetUrl")
    public val targetUrl: kotlin.String,

    @Json(name = "priority")
    public val priority: BannerChannelAllOf.Priority,

    @Json(name = "creatives")
    public val creatives: kotlin.collections.List<CreativeResource>,

    @Json(name = "campaignSlots")
    public val campaignSlots: kotlin.collections.List<CampaignSlot>,

    @Json(name = "startDate")
    public val startDate: java.time.OffsetDateTime,

    @Json(name = "endDate")
    public val endDate: java.time.OffsetDateTime,

    @Json(name = "targetUrlDisplayMode")
    public val targetUrlDisplayMode: TargetUrlDisplayModeResource? = null

) : Parcelable {
    /**
    * Priority: low, medium or high
    * Values: low,medium,high
    */
    public enum class Priority(public val value: kotlin.String) {
        /**
         * Moshi decodes only these three strings; any other priority value fails.
         */
        @Json(name = "low") Low("low"),
        @Json(name = "medium") Medium("medium"),
        @Json(name = "high") High("high");

        override fun toString(): kotlin.String = value
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (other !is BannerChannelAllOf) return false
        // Only targetUrlDisplayMode may be null here; == on it still works because Kotlin's ==
        // treats two nulls as equal.
        return targetUrl == other.targetUrl &&
            priority == other.priority &&
            creatives == other.creatives &&
            campaignSlots == other.campaignSlots &&
            startDate == other.startDate &&
            endDate == other.endDate &&
            targetUrlDisplayMode == other.targetUrlDisplayMode
    }

    /**
     * Hashes the seven values that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): kotlin.Int = Objects.hash(
        targetUrl, priority, creatives, campaignSlots, startDate, endDate, targetUrlDisplayMode
    )

    override fun toString(): kotlin.String =
        "BannerChannelAllOf(targetUrl=$targetUrl,priority=$priority,creatives=$creatives,campaignSlots=$campaignSlots" +
            ",startDate=$startDate,endDate=$endDate,targetUrlDisplayMode=$targetUrlDisplayMode)"


    public class Builder {
        public var targetUrl: kotlin.String? = null
        public var priority: BannerChannelAllOf.Priority? = null
        public var creatives: kotlin.collections.List<CreativeResource>? = null
        public var campaignSlots: kotlin.collections.List<CampaignSlot>? = null
        public var startDate: java.time.OffsetDateTime? = null
        public var endDate: java.time.OffsetDateTime? = null
        public var targetUrlDisplayMode: TargetUrlDisplayModeResource? = null

        /**
         * Throws NullPointerException when any of the six required fields is unset;
         * targetUrlDisplayMode alone may stay null.
         */
        public fun build(): BannerChannelAllOf = BannerChannelAllOf(
            targetUrl = targetUrl!!,
            priority = priority!!,
            creatives = creatives!!,
            campaignSlots = campaignSlots!!,
            startDate = startDate!!,
            endDate = endDate!!,
            targetUrlDisplayMode = targetUrlDisplayMode
        )
    }
}
