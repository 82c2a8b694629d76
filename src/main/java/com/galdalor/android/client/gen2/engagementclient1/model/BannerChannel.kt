/*
 * Holds one banner channel record that Moshi reads from and writes to JSON under the listed keys,
 * and that Android can pass between components as a Parcelable. Six constructor properties are
 * required and four may be null. equals, hashCode and toString all cover the same ten properties.
 * The nested Builder lets callers set them one at a time, and build then checks the required ones.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class BannerChannel (
    @Json(name = "targetUrl")
    public val targetUrl: kotlin.String,

    @Json(name = "priority")
    public val priority: BannerChannel.Priority,

    @Json(name = "creatives")
    public val creatives: kotlin.collections.List<CreativeResource>,

    @Json(name = "campaignSlots")
    public val campaignSlots: kotlin.collections.List<CampaignSlot>,

    @Json(name = "startDate")
    public val startDate: java.time.OffsetDateTime,

    @Json(name = "endDate")
    public val endDate: java.time.OffsetDateTime,

    @Json(name = "targetUrlDisplayMode")
    public val targetUrlDisplayMode: TargetUrlDisplayModeResource? = null,

    @Json(name = "type")
    public val type: EngagementChannelType? = null,

    @Json(name = "enabled")
    public val enabled: kotlin.Boolean? = null,

    @Json(name = "uuid")
    public val uuid: java.util.UUID? = null

) : Parcelable {
    /**
    * Priority: low, medium or high
    * Values: low,medium,high
    */
    public enum class Priority(public val value: kotlin.String) {
        @Json(name = "low") Low("low"),
        @Json(name = "medium") Medium("medium"),
        @Json(name = "high") High("high");

        /**
         * Returning the wire value makes BannerChannel.toString print low rather than Low.
         */
        override fun toString(): kotlin.String = value
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (other !is BannerChannel) return false
        // Lists compare element by element, and OffsetDateTime compares both the local time and
        // the offset, so 10:00+01:00 and 09:00Z are unequal even though they are the same instant.
        return targetUrl == other.targetUrl &&
            priority == other.priority &&
            creatives == other.creatives &&
            campaignSlots == other.campaignSlots &&
            startDate == other.startDate &&
            endDate == other.endDate &&
            targetUrlDisplayMode == other.targetUrlDisplayMode &&
            type == other.type &&
            enabled == other.enabled &&
            uuid == other.uuid
    }

    /**
     * Objects.hash takes the same ten values that equals compares, so equal objects hash alike;
     * null optional values hash as zero.
     */
    override fun hashCode(): kotlin.Int = Objects.hash(
        targetUrl, priority, creatives, campaignSlots, startDate, endDate,
        targetUrlDisplayMode, type, enabled, uuid
    )

    override fun toString(): kotlin.String =
        "BannerChannel(targetUrl=$targetUrl,priority=$priority,creatives=$creatives,campaignSlots=$campaignSlots" +
            ",startDate=$startDate,endDate=$endDate,targetUrlDisplayMode=$targetUrlDisplayMode,type=$type,enabled=$enabled" +
            ",uuid=$uuid)"


    /**
     * Mutable holder whose fields mirror the constructor; every field starts as null until it is
     * set.
     */
    public class Builder {
        public var targetUrl: kotlin.String? = null
        public var priority: BannerChannel.Priority? = null
        public var creatives: kotlin.collections.List<CreativeResource>? = null
        public var campaignSlots: kotlin.collections.List<CampaignSlot>? = null
        public var startDate: java.time.OffsetDateTime? = null
        public var endDate: java.time.OffsetDateTime? = null
        public var targetUrlDisplayMode: TargetUrlDisplayModeResource? = null
        public var type: EngagementChannelType? = null
        public var enabled: kotlin.Boolean? = null
        public var uuid: java.util.UUID? = null

        /**
         * Each of the six required fields goes through !!, so build throws NullPointerException if
         * any one is still null; the four optional ones pass through as null.
         */
        public fun build(): BannerChannel = BannerChannel(
            targetUrl = targetUrl!!,
            priority = priority!!,
            creatives = creatives!!,
            campaignSlots = campaignSlots!!,
            startDate = startDate!!,
            endDate = endDate!!,
            targetUrlDisplayMode = targetUrlDisplayMode,
            type = type,
            enabled = enabled,
            uuid = uuid
        )
    }
}
