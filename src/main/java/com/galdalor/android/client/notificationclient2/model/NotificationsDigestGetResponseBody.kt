/*
 * Holds an unread-notification digest: a total count plus a list of per-category counts. The Moshi
 * adapter reads and writes it as JSON, and Parcelize lets Android pass it in a Parcel. The Builder
 * collects fields one at a time, and build() turns them into an instance.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class NotificationsDigestGetResponseBody(
    @Json(name = "totalUnreadCount")
    public val totalUnreadCount: Int,
    @Json(name = "countByCategory")
    public val countByCategory: List<CountByCategory>,
) : Parcelable {
    override fun toString(): String =
        "NotificationsDigestGetResponseBody(totalUnreadCount=$totalUnreadCount,countByCategory=$countByCategory)"

    /**
     * Two bodies are equal only when both the totals and the category lists match, with the lists
     * compared element by element in order.
     */
    override fun equals(other: Any?): Boolean = other is NotificationsDigestGetResponseBody &&
        totalUnreadCount == other.totalUnreadCount && countByCategory == other.countByCategory

    override fun hashCode(): Int = Objects.hash(totalUnreadCount, countByCategory)

    public class Builder {
        public var totalUnreadCount: Int? = null

        public var countByCategory: List<CountByCategory>? = null

        public fun totalUnreadCount(totalUnreadCount: Int): Builder {
            this.totalUnreadCount = totalUnreadCount
            return this
        }

        public fun countByCategory(countByCategory: List<CountByCategory>): Builder {
            this.countByCategory = countByCategory
            return this
        }

        // Any unset field makes !! throw NullPointerException, so both setters must be called
        // before build().
        public fun build(): NotificationsDigestGetResponseBody = NotificationsDigestGetResponseBody(
            totalUnreadCount = totalUnreadCount!!,
            countByCategory = countByCategory!!,
        )
    }
}
