package com.galdalor.android.identity

/**
 * Slot of the notification list configuration for mapping the list's data. No screen reads a
 * member of it yet, so it declares none.
 */
interface NotificationListDataMapper {
    /** The mapper used when none is configured: it changes nothing. */
    companion object Default : NotificationListDataMapper
}
