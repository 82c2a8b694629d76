/*
 * Holds a page of notification preferences together with a totalCount. It travels as JSON through
 * its Moshi adapter and as a Parcelable, and its Builder collects both values before build.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * notification preferences get
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class NotificationsPreferencesGet(
    @Json(name = "totalCount")
    public val totalCount: BigDecimal,
    @Json(name = "notificationPreferences")
    public val notificationPreferences: List<NotificationPreference>,
) : Parcelable {

    public class Builder {
        public var totalCount: BigDecimal? = null

        public var notificationPreferences: List<NotificationPreference>? = null

        /**
         * Throws NullPointerException if either field was never set; an empty list is accepted.
         */
        public fun build(): NotificationsPreferencesGet = NotificationsPreferencesGet(
            totalCount = totalCount!!,
            notificationPreferences = notificationPreferences!!
        )
    }

    /**
     * totalCount uses BigDecimal equality, which counts scale, so totals of 1.0 and 1.00 make
     * otherwise identical objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is NotificationsPreferencesGet &&
            totalCount == other.totalCount &&
            notificationPreferences == other.notificationPreferences
    }

    override fun hashCode(): Int {
        return Objects.hash(totalCount, notificationPreferences)
    }

    override fun toString(): String {
        return "NotificationsPreferencesGet(totalCount=$totalCount,notificationPreferences=$notificationPreferences)"
    }
}
