/*
 * Describes one engagement channel by an optional type, enabled flag and UUID, all defaulting to
 * null. Moshi maps it to JSON and @Parcelize makes it Parcelable. Equality, hashing and the text
 * form all use these three values.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects
import java.util.UUID

/**
 * @param [uuid] UUID of the channel
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Channel(

    @Json(name="type")
    val type: EngagementChannelType? = null,

    @Json(name="enabled")
    val enabled: Boolean? = null,

    /* UUID of the channel */
    @Json(name="uuid")
    val uuid: UUID? = null,

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is Channel &&
            type == other.type &&
            enabled == other.enabled &&
            uuid == other.uuid
    }

    /**
     * Hashing uses the same three values as equals, so equal channels hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(type, enabled, uuid)
    }

    override fun toString(): String {
        return "Channel(type=$type,enabled=$enabled,uuid=$uuid)"
    }

    class Builder {
        var type: EngagementChannelType? = null

        var enabled: Boolean? = null

        /* UUID of the channel */
        var uuid: UUID? = null

        /**
         * Passes every property through as it stands, so an empty Builder yields a Channel with
         * all three values null.
         */
        fun build(): Channel {
            return Channel(type = type, enabled = enabled, uuid = uuid)
        }
    }

}
