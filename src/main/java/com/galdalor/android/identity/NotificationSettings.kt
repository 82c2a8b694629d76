/*
 * Holds an optional notification icon and channel plus integer importance, priority and
 * visibility, with Java overloads for the defaults.
 */
package com.galdalor.android.identity

import androidx.annotation.DrawableRes

data class NotificationSettings @JvmOverloads constructor(
    @DrawableRes val notificationIcon: Int? = null,
    val notificationChannel: Any? = null,
    val channelImportance: Int = 4,
    val priority: Int = 1,
    val visibility: Int = 1
)
