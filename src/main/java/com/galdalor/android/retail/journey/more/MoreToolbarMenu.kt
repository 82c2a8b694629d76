package com.galdalor.android.retail.journey.more

import dev.drewhamilton.extracare.DataApi

/**
 * Contains an array of menu items to show in a top screen's toolbar. Each menu item is made up
 * of 2 things:
 *  - metadata about how the menu item should appear on the toolbar.
 *  - a block of logic to execute when the associated menu item is selected.
 *
 *  @param menuItems The menu items of type [MoreToolbarMenuItem] to inflate on the toolbar.
 */
@DataApi
public data class MoreToolbarMenu(
    public val menuItems: List<MoreToolbarMenuItem>
)
