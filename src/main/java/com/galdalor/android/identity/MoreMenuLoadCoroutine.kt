/*
 * Fetches menu data from a suspend provider and hands the result straight to
 * MenuListViewModel.updateMenu.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.more.menu.MenuListViewModel

public suspend fun MenuListViewModel.loadMenu(dataProvider: suspend () -> MenuListResult) {
    updateMenu(dataProvider())
}
