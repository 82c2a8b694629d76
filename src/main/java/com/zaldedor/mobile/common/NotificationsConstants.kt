/*
 * Keeps the preference and channel keys used for push notifications, all under the advz. prefix,
 * and builds the device management service URL.
 */
package com.zaldedor.mobile.common

import com.galdalor.android.Backbase

/**
 * This constants class contains common string constants that are used in Push Notifications.
 */
object NotificationsConstants {

    const val DEFAULT_CHANNEL_ID = "advz.defaultchannel"
    const val NOTIFICATION_TYPE = "advz.notificationType"
    const val NOTIFICATIONS_TOKEN_KEY = "advz.notificationsToken"
    const val SCA_NOTIFICATIONS_AMOUNT_KEY = "advz.notificationsAmount"
    const val OOB_NOTIFICATIONS_AMOUNT_KEY = "advz.oobNotificationsAmount"
    const val OOB_NOTIFICATIONS_DATA_KEY = "advz.oobNotificationsData"
    const val SPEND_ALERT_NOTIFICATIONS_AMOUNT_KEY = "advz.spendAlertNotificationsData"
    const val CLEAR_SCA_ELEMENTS_AMOUNT_KEY = "advz.clearScaElements"

    /**
     * Has no backing field, so each read rebuilds the URL from the current Backbase server URL,
     * and the instance must already exist.
     */
    val deviceManagementUrl: String
        get() {
            val configuration = Backbase.requireInstance().configuration
            return "${configuration.experienceConfiguration.serverURL}/api/device-management-service"
        }
}
