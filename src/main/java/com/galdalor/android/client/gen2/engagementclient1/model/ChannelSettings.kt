package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * ChannelSettings
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ChannelSettings(
    /**
     * Get severityLevel
     * @return severityLevel
     */
    @Json(name = "severityLevel")
    val severityLevel: SeverityLevel,
    /**
     * Get origin
     * @return origin
     */
    @Json(name = "origin")
    val origin: String
) : Parcelable {
    /**
     * Equality uses both fields, and hashCode below hashes the same two, so equal instances hash
     * alike.
     */
    override fun equals(other: Any?): Boolean =
        other is ChannelSettings && severityLevel == other.severityLevel && origin == other.origin

    override fun hashCode(): Int = Objects.hash(severityLevel, origin)

    /**
     * The output has no space after the comma, unlike the default data-class text.
     */
    override fun toString(): String = "ChannelSettings(severityLevel=$severityLevel,origin=$origin)"

    /**
     * Builder for ChannelSettings.
     */
    class Builder(
        /**
         * Get severityLevel
         * @return severityLevel
         */
        @Json(name = "severityLevel")
        var severityLevel: SeverityLevel? = null,
        /**
         * Get origin
         * @return origin
         */
        @Json(name = "origin")
        var origin: String? = null
    ) {
        /**
         * Returns a fully-initialized ChannelSettings object.
         *
         * @throws NullPointerException if required parameters are absent.
         */
        public fun build(): ChannelSettings = ChannelSettings(
            severityLevel = severityLevel!!,
            origin = origin!!
        )
    }
}
