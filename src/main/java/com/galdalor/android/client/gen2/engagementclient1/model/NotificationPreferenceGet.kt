/*
 * Wraps a page of notification preferences together with a totalCount, in the same JSON and Parcel
 * model style as NotificationPreference. Both properties are required, and the generated adapter
 * and the Builder both refuse to build an instance without them. totalCount is a BigDecimal, so it
 * can differ from the size of the list it comes with.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class NotificationPreferenceGet(
    @Json(name = "totalCount") public val totalCount: java.math.BigDecimal,
    @Json(name = "notificationPreferences") public val notificationPreferences: kotlin.collections.List<NotificationPreference>,
) : Parcelable {

    override fun equals(other: Any?): Boolean = other is NotificationPreferenceGet &&
        totalCount == other.totalCount &&
        notificationPreferences == other.notificationPreferences

    override fun hashCode(): Int = java.util.Objects.hash(
        totalCount,
        notificationPreferences)

    override fun toString(): String =
        "NotificationPreferenceGet(totalCount=$totalCount,notificationPreferences=$notificationPreferences)"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Class builder for [com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreferenceGet]
     */
    public class Builder {

        public var totalCount: java.math.BigDecimal? = null

        public var notificationPreferences: kotlin.collections.List<NotificationPreference>? = null

        /**
         * Throws NullPointerException if either property was never set, so a partly filled Builder
         * cannot produce an instance.
         */
        public fun build(): NotificationPreferenceGet =
            NotificationPreferenceGet(totalCount!!, notificationPreferences!!
            )
    }
}
