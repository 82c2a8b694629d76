/*
 * Parcelable, Moshi-serialized model holding the topic, draft and scheduling fields of a message
 * center channel. Its fields match the first five of MessageCenterChannel, without type, enabled
 * and uuid.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Parcelize and Moshi codegen build their parcel and JSON handling from these constructor
 * properties, so adding a field here changes both formats.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class MessageCenterChannelAllOf(
        @Json(name = "topicId")
        val topicId: String,

        @Json(name = "draftContentId")
        val draftContentId: String,

        @Json(name = "draftRepositoryId")
        val draftRepositoryId: String,

        @Json(name = "scheduledAt")
        val scheduledAt: OffsetDateTime,

        @Json(name = "deliveredAt")
        val deliveredAt: OffsetDateTime? = null,
) : Parcelable {

    /**
     * Compares all five fields by value, so scheduledAt and deliveredAt must match in offset as
     * well as in instant.
     */
    override fun equals(other: Any?): Boolean =
        other is MessageCenterChannelAllOf &&
            topicId == other.topicId &&
            draftContentId == other.draftContentId &&
            draftRepositoryId == other.draftRepositoryId &&
            scheduledAt == other.scheduledAt &&
            deliveredAt == other.deliveredAt

    /**
     * Uses the same five fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int =
        Objects.hash(topicId, draftContentId, draftRepositoryId, scheduledAt, deliveredAt)

    override fun toString(): String =
        "MessageCenterChannelAllOf(topicId=$topicId,draftContentId=$draftContentId,draftRepositoryId=$draftRepositoryId" +
            ",scheduledAt=$scheduledAt,deliveredAt=$deliveredAt)"

    /**
     *  Builder class for building instances of `MessageCenterChannelAllOf`.
     */

    class Builder {

        /**
         * build() throws NullPointerException through !! when any of the first four fields is
         * unset, but deliveredAt may stay null.
         */
        var topicId: String? = null
        var draftContentId: String? = null
        var draftRepositoryId: String? = null
        var scheduledAt: OffsetDateTime? = null
        var deliveredAt: OffsetDateTime? = null

        /**
         * Returns a {@link MessageCenterChannelAllOf}
         */
        fun build() = MessageCenterChannelAllOf(
                topicId = topicId!!,
                draftContentId = draftContentId!!,
                draftRepositoryId = draftRepositoryId!!,
                scheduledAt = scheduledAt!!,
                deliveredAt,
        )
    }
}
