/*
 * Holds one user notification preference as an immutable value that Moshi can convert to and from
 * JSON and that Android can pass inside a Parcel. The Builder collects each property as a nullable
 * var in any order. build() then creates the data class and requires the three properties that
 * have no default. equals, hashCode and toString all use the same seven properties, so two
 * instances built from the same values are equal and hash alike.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class NotificationPreference(
    /** ID of the notification */
    @Json(name = "generalNotificationId") public val generalNotificationId: kotlin.String,
    @Json(name = "active") public val active: kotlin.Boolean,
    /** Possible channels through which notification can be delivered */
    @Json(name = "channels") public val channels: kotlin.collections.List<DeliveryChannel>,
    /** Id of the user notification preference */
    @Json(name = "id") public val id: java.util.UUID? = null,
    @Json(name = "userConditions") public val userConditions: UserConditions? = null,
    @Json(name = "createdOn") public val createdOn: java.time.OffsetDateTime? = null,
    @Json(name = "lastUpdatedAt") public val lastUpdatedAt: java.time.OffsetDateTime? = null,
) : Parcelable {

    /**
     * Two instances are equal only when all seven properties match. channels is compared with List
     * equality, so the same channels in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean = other is NotificationPreference &&
        generalNotificationId == other.generalNotificationId &&
        active == other.active &&
        channels == other.channels &&
        id == other.id &&
        userConditions == other.userConditions &&
        createdOn == other.createdOn &&
        lastUpdatedAt == other.lastUpdatedAt

    /**
     * Hashes the same seven properties that equals compares, so equal instances always give equal
     * hashes. Null optional properties add a fixed value instead of failing.
     */
    override fun hashCode(): Int = java.util.Objects.hash(
        generalNotificationId,
        active,
        channels,
        id,
        userConditions,
        createdOn,
        lastUpdatedAt)

    override fun toString(): String =
        "NotificationPreference(generalNotificationId=$generalNotificationId,active=$active,channels=$channels,id=$id,userConditions=$userConditions,createdOn=$createdOn,lastUpdatedAt=$lastUpdatedAt)"

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Class builder for [com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreference]
     */
    public class Builder {

        public var generalNotificationId: kotlin.String? = null

        public var active: kotlin.Boolean? = null

        public var channels: kotlin.collections.List<DeliveryChannel>? = null

        public var id: java.util.UUID? = null

        public var userConditions: UserConditions? = null

        public var createdOn: java.time.OffsetDateTime? = null

        public var lastUpdatedAt: java.time.OffsetDateTime? = null

        /**
         * The !! checks throw NullPointerException if generalNotificationId, active or channels
         * was never set, while the other four may stay null. For example, a Builder with only id
         * set fails on generalNotificationId before any instance exists.
         */
        public fun build(): NotificationPreference =
            NotificationPreference(generalNotificationId!!, active!!, channels!!, id,
                userConditions, createdOn, lastUpdatedAt
            )
    }
}
