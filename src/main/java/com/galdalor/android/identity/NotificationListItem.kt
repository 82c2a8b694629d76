package com.galdalor.android.identity

/** A notification row of the list, with its place in the list. */
data class NotificationListItem(val origin: Any?, val position: ListPosition) : NotificationItem {
    override val item: Any? get() = origin
    override val placement: ListPosition get() = position
    override val data: NotificationData get() = origin as NotificationData
}

/** A notification row as the list's row delegate binds it: the notification ([item], [data]) and its [placement]. */
interface NotificationItem {
    val item: Any?
    val placement: ListPosition
    val data: NotificationData
}

/** What tells list rows of notifications apart: the notification's id. */
interface NotificationData {
    val id: String
}
