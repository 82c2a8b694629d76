package com.galdalor.android.identity

/** A notification row of the list, with its place in the list. */
data class NotificationListItem(val origin: Any?, val position: ListPosition)
