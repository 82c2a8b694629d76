/*
 * Holds one delivery channel setting: its name, whether it is enabled, and whether the user may
 * change it. The class can be parcelled and mapped to and from JSON. Equality, hashing and text
 * form all use the same three fields. A builder and a scope function allow field-by-field
 * construction, and building fails if any field is left unset.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class DeliveryChannel (
    @Json(name = "channel") 
    public val channel: String,
    @Json(name = "enabled") 
    public val enabled: Boolean,
    @Json(name = "userCanChange") 
    public val userCanChange: Boolean
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is DeliveryChannel &&
            channel == other.channel &&
            enabled == other.enabled &&
            userCanChange == other.userCanChange
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(channel, enabled, userCanChange)
    }

    override fun toString(): String {
        return "DeliveryChannel(channel=$channel,enabled=$enabled,userCanChange=$userCanChange)"
    }

    /**
     * Builder for creating instances of DeliveryChannel.
     */
    public class Builder() {
        /**
         * All builder fields start as null; build uses !!, so any field still null then throws
         * NullPointerException.
         */
        public var channel: String? = null
        public var enabled: Boolean? = null
        public var userCanChange: Boolean? = null

        /**
         * Build [DeliveryChannel].
         */
        public fun build(): DeliveryChannel = DeliveryChannel(
            channel = this.channel!!,
            enabled = this.enabled!!,
            userCanChange = this.userCanChange!!
        )
    }
}

/**
 * Scope block builder function for [DeliveryChannel].
 */
public inline fun deliveryChannel(initializer: DeliveryChannel.Builder.() -> Unit): DeliveryChannel {
    // The initializer runs on a fresh builder before build, so it must assign channel, enabled and
    // userCanChange.
    return DeliveryChannel.Builder().apply(initializer).build()
}
