/*
 * Maps every menu item to navigation along the main-screen-to-notifications action, whichever item
 * was tapped.
 */
package com.galdalor.android.identity

import android.view.MenuItem
import com.galdalor.android.retail.journey.app.universal.R

internal class NotificationsMenuHandler : suspend (MenuItem) -> NavigateToAction {
    override suspend operator fun invoke(item: MenuItem) = NavigateToAction(R.id.action_mainScreen_to_notificationsJourney)
}
