/*
 * Each time the activity reaches STARTED, creates a new BadgeCountUpdater and runs its update.
 * That work is cancelled when the activity drops below STARTED, and the function suspends until
 * the activity is destroyed.
 */
package com.galdalor.android.identity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.design.badge.BadgedNotificationIcon
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration

internal suspend fun LifecycleBadgeCollector(
    activity: AppCompatActivity,
    countSource: UnreadNotificationsUseCase?,
    config: UniversalApplicationConfiguration,
    badgeIcon: BadgedNotificationIcon,
) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        BadgeCountUpdater(countSource, config, badgeIcon).update()
    }
}
