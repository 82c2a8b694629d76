package com.galdalor.android.identity

import com.galdalor.android.design.badge.BadgedNotificationIcon
import com.galdalor.android.retail.journey.app.universal.NavigationMode
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration

class BadgeCountUpdater(
    private val countSource: BadgeCountSource?,
    private val journeyInfo: UniversalApplicationConfiguration,
    private val badgeIcon: BadgedNotificationIcon
) {

    suspend fun update() {
        // With no source the response is null and falls to the else branch, which clears the
        // badge.
        val response = countSource?.fetchBadgeCount(BadgeCountRequests.create(BadgeCountRequest(journeyInfo)))
        when (response) {
            is ActionResult.Success -> {
                val displayMode = journeyInfo.unreadNotificationsDisplayMode.value
                val modes = NavigationMode.NavigationModeFactory
                when {
                    // In this mode any positive count is sent as -1, and zero clears the badge.
                    displayMode == modes.ofTwo().value -> badgeIcon.setBadgeCount(
                        if (response.value.count > 0) -1 else 0
                    )
                    // The raw count is shown; any other display mode leaves the badge unchanged on
                    // success.
                    displayMode == modes.ofOne().value -> badgeIcon.setBadgeCount(response.value.count)
                }
            }
            else -> {
                // Failure or a missing source resets the badge to zero.
                badgeIcon.setBadgeCount(0)
            }
        }
    }
}
