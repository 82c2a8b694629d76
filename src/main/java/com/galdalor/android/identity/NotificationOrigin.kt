package com.galdalor.android.identity

import com.galdalor.engagementchannels.notifications.dto.Level
import java.time.OffsetDateTime
import java.util.Date

/**
 * One notification of the user's list, as the notifications use case hands it to the list.
 */
class NotificationOrigin(
    override val id: String,
    val title: String?,
    val message: String?,
    val category: String?,
    val level: Level?,
    val origin: String?,
    val link: String?,
    val createdOn: Any?,
    val isRead: Boolean,
    val translations: Map<String, NotificationTranslation>? = null,
) : NotificationData {
    /** When it was raised ([createdOn]); one with no time shows as raised now. */
    val date: Date get() = (createdOn as? OffsetDateTime)?.let { Date.from(it.toInstant()) } ?: Date()

    class Builder {
        var id: String? = null
        var title: String? = null
        var message: String? = null
        var category: String? = null
        var level: Level? = null
        var origin: String? = null
        var link: String? = null
        var createdOn: Any? = null
        var read: Boolean? = null

        fun build(): NotificationOrigin =
            NotificationOrigin(id!!, title, message, category, level, origin, link, createdOn, read ?: false)
    }
}

/** The id of a list item that is a notification, else null. */
internal fun Any?.getId(): String? = (this as? NotificationOrigin)?.id

/** The notification's copy marked read. */
internal fun Any?.withNotification(): NotificationOrigin = NotificationConfigKt2.withNotification(this as NotificationOrigin)
