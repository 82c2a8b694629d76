/*
 * Sends any clicked menu item to the notifications journey, whatever the item is.
 */
package com.galdalor.android.identity

import android.view.MenuItem
import com.galdalor.android.retail.journey.app.universal.R

class NotificationsNavigation {
    fun onMenuItemClicked(item: MenuItem): MenuAction {
        val directions = NavigateToAction(
            R.id.action_mainScreen_to_notificationsJourney
        )
        return directions
    }
}
