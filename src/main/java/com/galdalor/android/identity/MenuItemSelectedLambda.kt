package com.galdalor.android.identity

import android.view.MenuItem

/**
 * Returns whatever onMoreToolbarMenuItemSelected returns for the given item.
 */
internal suspend fun MoreToolbarMenuItem.selectMenuItem(menuItemData: MenuItem) = onMoreToolbarMenuItemSelected(menuItemData)
