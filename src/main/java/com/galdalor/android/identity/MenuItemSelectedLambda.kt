/*
 * Suspending extension that forwards a selected MenuItem to the toolbar item's selection handler
 * and returns its result.
 */
package com.galdalor.android.identity

import android.view.MenuItem
import com.galdalor.android.retail.journey.more.MoreToolbarMenuItem

internal suspend fun MoreToolbarMenuItem.selectMenuItem(menuItemData: MenuItem) = onMoreToolbarMenuItemSelected(menuItemData)
