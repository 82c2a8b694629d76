/*
 * Immutable model of a message center delivery channel that Moshi reads and writes as JSON and
 * that Android passes through Parcels. Four fields are required and the other four default to
 * null. The Builder sets fields one at a time and checks the required four only when build() is
 * called.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, and Moshi codegen
 * generates the JSON adapter. Moshi has no built-in adapter for OffsetDateTime or UUID, so the
 * Moshi instance used must supply them.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class MessageCenterChannel(
    /**
     * ID of the topic.
     */
    @Json(name = "topicId")
    val topicId: String,

    /**
     * ID of the draft content.
     */
    @Json(name = "draftContentId")
    val draftContentId: String,

    /**
     * ID of the draft repository.
     */
    @Json(name = "draftRepositoryId")
    val draftRepositoryId: String,

    /**
     * When the delivery is scheduled.
     */
    @Json(name = "scheduledAt")
    val scheduledAt: OffsetDateTime,

    @Json(name = "deliveredAt")
    val deliveredAt: OffsetDateTime? = null,

    @Json(name = "type")
    val type: EngagementChannelType? = null,

    @Json(name = "enabled")
    val enabled: Boolean? = null,

    @Json(name = "uuid")
    val uuid: UUID? = null,

    ) : Parcelable {

    /**
     * Value equality over all eight fields. OffsetDateTime equality compares the offset as well as
     * the time, so 10:00Z and 11:00+01:00 are unequal even though they are the same instant.
     */
    override fun equals(other: Any?): Boolean =
        other is MessageCenterChannel &&
            topicId == other.topicId &&
            draftContentId == other.draftContentId &&
            draftRepositoryId == other.draftRepositoryId &&
            scheduledAt == other.scheduledAt &&
            deliveredAt == other.deliveredAt &&
            type == other.type &&
            enabled == other.enabled &&
            uuid == other.uuid

    /**
     * Hashes the same eight fields that equals compares, so equal objects always have equal
     * hashes.
     */
    override fun hashCode(): Int =
        Objects.hash(topicId, draftContentId, draftRepositoryId, scheduledAt, deliveredAt, type, enabled, uuid)

    override fun toString(): String =
        "MessageCenterChannel(topicId=$topicId,draftContentId=$draftContentId,draftRepositoryId=$draftRepositoryId" +
            ",scheduledAt=$scheduledAt,deliveredAt=$deliveredAt,type=$type,enabled=$enabled,uuid=$uuid)"

    /**
     *  Builder class for building instances of `MessageCenterChannel`.
     */

    class Builder {

        /**
         * The first four builder fields are required: build() applies !! to each and throws
         * NullPointerException if any is still null, while the last four are passed through
         * unchanged.
         */
        var topicId: String? = null
        var draftContentId: String? = null
        var draftRepositoryId: String? = null
        var scheduledAt: OffsetDateTime? = null
        var deliveredAt: OffsetDateTime? = null
        var type: EngagementChannelType? = null
        var enabled: Boolean? = null
        var uuid: UUID? = null

        /**
         * Returns a {@link MessageCenterChannel}
         */
        fun build() = MessageCenterChannel(
                topicId = topicId!!,
                draftContentId = draftContentId!!,
                draftRepositoryId = draftRepositoryId!!,
                scheduledAt = scheduledAt!!,
                deliveredAt,
                type,
                enabled,
                uuid
        )
    }
}
