/*
 * Defines the request body for posting a notification preference: three required fields and two
 * optional ones that default to null. The body is serialized by the generated Moshi adapter and is
 * parcelable for passing between Android components. Equality, hashing and toString all cover the
 * same five fields, and Builder offers a mutable way to assemble an instance.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize @JsonClass(generateAdapter = true) class NotificationPreferencePostRequest(
    /** Notification ID */
    @Json(name = "generalNotificationId")
    val generalNotificationId: String,
    /** Flag to illustrate status of preference. */
    @Json(name = "active")
    val active: Boolean,
    @Json(name = "channels")
    val channels: List<DeliveryChannelRequest>,
    @Json(name = "eRef")
    val eRef: UUID? = null,
    @Json(name = "conditions")
    val conditions: Map<String, @RawValue Any>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other is NotificationPreferencePostRequest) {
            // Lists and maps compare by content, so two requests built from equal data are equal.
            if (generalNotificationId == other.generalNotificationId && active == other.active &&
                channels == other.channels && eRef == other.eRef && conditions == other.conditions) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes exactly the fields that equals compares, so equal requests produce equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(generalNotificationId, active, channels, eRef, conditions)

    override fun toString(): String =
        "NotificationPreferencePostRequest(generalNotificationId=$generalNotificationId,active=$active," +
            "channels=$channels,eRef=$eRef,conditions=$conditions)"

    class Builder {
        /** Notification ID */
        var generalNotificationId: String? = null
        /** Flag to illustrate status of preference. */
        var active: Boolean? = null
        var channels: List<DeliveryChannelRequest>? = null
        var eRef: UUID? = null
        var conditions: Map<String, Any>? = null

        /**
         * !! throws NullPointerException when any of the three required fields is still null; eRef
         * and conditions may stay null.
         */
        fun build(): NotificationPreferencePostRequest = NotificationPreferencePostRequest(
            generalNotificationId = generalNotificationId!!,
            active = active!!,
            channels = channels!!,
            eRef = eRef,
            conditions = conditions
        )
    }
}
