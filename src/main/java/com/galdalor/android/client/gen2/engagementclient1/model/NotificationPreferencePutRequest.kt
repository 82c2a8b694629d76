/*
 * Holds the body sent to update one notification preference: an active flag, a list of delivery
 * channels and an optional map of conditions. It travels as JSON through its Moshi adapter and as
 * a Parcelable. The Builder or the top-level build function fills it field by field, and equals,
 * hashCode and toString cover all three fields.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * notification preference request body
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class NotificationPreferencePutRequest(
    @Json(name = "active")
    public val active: Boolean,
    @Json(name = "channels")
    public val channels: List<DeliveryChannelRequest>,
    @Json(name = "conditions")
    public val conditions: Map<String, @RawValue Any?>? = null,
) : Parcelable {

    public class Builder {
        public var active: Boolean? = null

        public var channels: List<DeliveryChannelRequest>? = null

        public var conditions: Map<String, Any?>? = null

        /**
         * Throws NullPointerException if active or channels was never set; conditions may stay
         * null.
         */
        public fun build(): NotificationPreferencePutRequest = NotificationPreferencePutRequest(
            active = active!!,
            channels = channels!!,
            conditions = conditions
        )
    }

    /**
     * Channel lists are equal when they hold equal elements in the same order, and condition maps
     * when they hold equal entries.
     */
    override fun equals(other: Any?): Boolean {
        return other is NotificationPreferencePutRequest &&
            active == other.active &&
            channels == other.channels &&
            conditions == other.conditions
    }

    override fun hashCode(): Int {
        return Objects.hash(active, channels, conditions)
    }

    override fun toString(): String {
        return "NotificationPreferencePutRequest(active=$active,channels=$channels,conditions=$conditions)"
    }
}
