package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * @param category A category for notifications.
 * @param unreadCount The number of unread notifications for the category.
 */

@Parcelize
@JsonClass(generateAdapter = true)
data class CountByCategory (

    /* A category for notifications. */
    @Json(name="category")
    val category: String,

    /* The number of unread notifications for the category. */
    @Json(name="unreadCount")
    val unreadCount: Int
) : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean = this === other || (other is CountByCategory &&
        category == other.category &&
        unreadCount == other.unreadCount)

    override fun hashCode(): Int = Objects.hash(category, unreadCount)

    override fun toString(): String = StringBuilder("CountByCategory(").apply {
        append("category=").append(category).append(',')
        append("unreadCount=").append(unreadCount)
    }.append(')').toString()

    class Builder {
        private var _category: String? = null
        fun withCategory(category: String) = apply { this._category = category }
        fun setCategory(category: String?) { this._category = category }
        val category: String?
            get() = _category

        private var _unreadCount: Int? = null
        fun withUnreadCount(unreadCount: Int) = apply { this._unreadCount = unreadCount }
        fun setUnreadCount(unreadCount: Int?) { this._unreadCount = unreadCount }
        val unreadCount: Int?
            get() = _unreadCount

        fun build() = CountByCategory(
            category = this.category!!,
            
            unreadCount = this.unreadCount!!
        )
    }

}
