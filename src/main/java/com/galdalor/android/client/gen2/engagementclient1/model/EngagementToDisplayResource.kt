/*
 * Holds one engagement as an immutable value that Moshi reads and writes through the generated
 * adapter and that Android can pass in a Parcel. Status, name, locale and end date are required,
 * and every other property is nullable and defaults to null. The nested Builder collects
 * properties in mutable fields, and build() turns them into an instance after checking the four
 * required ones.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An engagement to display, with its metrics, audience and channels.
 */


@JsonClass(generateAdapter = true)
@kotlinx.parcelize.Parcelize
class EngagementToDisplayResource (

    @Json(name = "status")
    val status: EngagementStatus,

    @Json(name = "hasChanges")
    val hasChanges: kotlin.Boolean? = null,

    @Json(name = "metrics")
    val metrics: ConsolidatedMetricsResource? = null,

    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "locale")
    val locale: kotlin.String,

    @Json(name = "endDate")
    val endDate: java.time.OffsetDateTime,

    @Json(name = "uuid")
    val uuid: java.util.UUID? = null,

    @Json(name = "version")
    val version: kotlin.Int? = null,

    @Json(name = "startDate")
    val startDate: java.time.OffsetDateTime? = null,

    @Json(name = "audience")
    val audience: Audience? = null,

    @Json(name = "channels")
    val channels: kotlin.collections.List<Channel>? = null
) : android.os.Parcelable {

    /**
     * Equal only when other is the same type and all eleven properties match by ==.
     */
    override fun equals(other: Any?): Boolean {
        if (other is EngagementToDisplayResource) {
            if (status == other.status && hasChanges == other.hasChanges && metrics == other.metrics &&
                name == other.name && locale == other.locale && endDate == other.endDate &&
                uuid == other.uuid && version == other.version && startDate == other.startDate &&
                audience == other.audience && channels == other.channels) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the same eleven properties that equals compares, so equal instances give equal hash
     * codes, and null properties are accepted by Objects.hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(status, hasChanges, metrics, name, locale, endDate, uuid, version, startDate, audience, channels)

    /**
     * Lists every property in declaration order as name=value and prints null for unset optional
     * ones, e.g. EngagementToDisplayResource(status=...,hasChanges=null,...).
     */
    override fun toString(): String {
        val sb = StringBuilder(256)
        sb.append("EngagementToDisplayResource(")
        sb.append("status=").append(status).append(',')
        sb.append("hasChanges=").append(hasChanges).append(',')
        sb.append("metrics=").append(metrics).append(',')
        sb.append("name=").append(name).append(',')
        sb.append("locale=").append(locale).append(',')
        sb.append("endDate=").append(endDate).append(',')
        sb.append("uuid=").append(uuid).append(',')
        sb.append("version=").append(version).append(',')
        sb.append("startDate=").append(startDate).append(',')
        sb.append("audience=").append(audience).append(',')
        sb.append("channels=").append(channels).append(')')
        return sb.toString()
    }

    /**
     * Mutable holder for building an instance step by step; every field starts null and may be set
     * in any order before build().
     */
    class Builder {
        var status: EngagementStatus? = null
        var hasChanges: kotlin.Boolean? = null
        var metrics: ConsolidatedMetricsResource? = null
        var name: kotlin.String? = null
        var locale: kotlin.String? = null
        var endDate: java.time.OffsetDateTime? = null
        var uuid: java.util.UUID? = null
        var version: kotlin.Int? = null
        var startDate: java.time.OffsetDateTime? = null
        var audience: Audience? = null
        var channels: kotlin.collections.List<Channel>? = null

        /**
         * Throws NullPointerException when status, name, locale or endDate is still null; the
         * other seven pass through as they are, null included.
         */
        fun build(): EngagementToDisplayResource {
            return EngagementToDisplayResource(status = status!!, hasChanges = hasChanges, metrics = metrics, name = name!!, locale = locale!!, endDate = endDate!!, uuid = uuid, version = version, startDate = startDate, audience = audience, channels = channels)
        }
    }

}
