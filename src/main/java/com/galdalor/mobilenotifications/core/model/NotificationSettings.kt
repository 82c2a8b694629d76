package com.galdalor.mobilenotifications.core.model

import android.app.NotificationManager
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import kotlin.jvm.JvmOverloads

/***
 * These are options for customizing the display of a pushNotification
 * which is created and controlled by the MobileNotifications SDK.
 *
 * @property notificationIcon: The small icon that represents a notification to a user.
 * @property notificationChannel: A NotificationChannel's ID
 * @property channelImportance: A level that describes how much the notification's corresponding
 *                       NotificationChannel interrupts the user. Is one of the
 *                       NotificationManager.IMPORTANCE_... constants.
 * @property priority: Priority level.
 * @property visibility: A private version of this notification is displayed on the lock screen
 *                       (but not in the status bar) if the notification channel is set to
 *                       VISIBILITY_PRIVATE.
 */
data class NotificationSettings @JvmOverloads constructor(
    @DrawableRes
    val notificationIcon: Int? = null,
    val notificationChannel: Any? = null,
    val channelImportance: Int = NotificationManager.IMPORTANCE_HIGH,
    val priority: Int = NotificationCompat.PRIORITY_HIGH,
    val visibility: Int = NotificationCompat.VISIBILITY_PUBLIC
)
