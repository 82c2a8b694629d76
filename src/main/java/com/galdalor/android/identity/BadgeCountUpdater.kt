/*
 * Fetches the unread-notification count through countSource, with the cache time taken from
 * journeyInfo, and sets badgeIcon's count from it according to the configured display mode.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.badge.BadgedNotificationIcon
import com.galdalor.android.retail.journey.app.universal.NavigationMode
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration
import com.galdalor.android.retail.journey.payments.UseCaseResult

class BadgeCountUpdater(
    private val countSource: UnreadNotificationsUseCase?,
    private val journeyInfo: UniversalApplicationConfiguration,
    private val badgeIcon: BadgedNotificationIcon
) {

    suspend fun update() {
        val request = GetUnreadNotificationsRequest.GetUnreadNotificationsRequestBuilder().apply {
            cachedTimeInSeconds = journeyInfo.unreadNotificationsCachedTimeInSeconds
        }.build()
        // A null countSource gives a null response, which the else branch turns into a badge of 0.
        val response = countSource?.fetchBadgeCount(request)
        when (response) {
            is UseCaseResult.Success -> {
                val displayMode = journeyInfo.unreadNotificationsDisplayMode.value
                val modes = NavigationMode.NavigationModeFactory.instance
                when {
                    // Mode ofTwo only shows whether anything is unread: a count of 5 sets -1 and a
                    // count of 0 sets 0. A mode that matches neither branch leaves the badge
                    // unchanged.
                    displayMode == modes.ofTwo().value -> badgeIcon.badgeCount =
                        if (response.value.count > 0) -1 else 0
                    displayMode == modes.ofOne().value -> badgeIcon.badgeCount = response.value.count
                }
            }
            else -> {
                badgeIcon.badgeCount = 0
            }
        }
    }
}
