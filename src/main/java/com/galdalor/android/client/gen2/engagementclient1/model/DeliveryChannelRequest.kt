/*
 * Holds a request to turn one delivery channel on or off, given by its name and the wanted enabled
 * state. It is parcelable and maps to JSON through the annotated names. Equality and hashing use
 * both fields.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class DeliveryChannelRequest (
    @Json(name = "channel") 
    public val channel: String,
    @Json(name = "enabled") 
    public val enabled: Boolean
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is DeliveryChannelRequest &&
            channel == other.channel &&
            enabled == other.enabled
    }

    /**
     * Uses the same two fields as equals, which keeps hashing consistent with equality.
     */
    override fun hashCode(): Int {
        return Objects.hash(channel, enabled)
    }

    override fun toString(): String {
        return "DeliveryChannelRequest(channel=$channel,enabled=$enabled)"
    }

    /**
     * Builder for creating instances of DeliveryChannelRequest.
     */
    public class Builder() {
        /**
         * Both start as null; build throws NullPointerException through !! if either is never set.
         */
        public var channel: String? = null
        public var enabled: Boolean? = null

        /**
         * Build [DeliveryChannelRequest].
         */
        public fun build(): DeliveryChannelRequest = DeliveryChannelRequest(
            channel = this.channel!!,
            enabled = this.enabled!!
        )
    }
}

/**
 * Scope block builder function for [DeliveryChannelRequest].
 */
public inline fun deliveryChannelRequest(initializer: DeliveryChannelRequest.Builder.() -> Unit): DeliveryChannelRequest {
    // Applies the initializer to a new builder and builds at once, so the block must set both
    // channel and enabled.
    return DeliveryChannelRequest.Builder().apply(initializer).build()
}
