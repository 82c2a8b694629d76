/*
 * Answers any selected menu item with the same navigation action, whatever the item.
 */
package com.galdalor.android.identity

import android.view.MenuItem
import com.galdalor.android.retail.journey.app.universal.R

internal suspend fun onMenuItemSelected(item: MenuItem) = NavigateToAction(
    R.id.action_mainScreen_to_workspaceSwitcherJourney
)
