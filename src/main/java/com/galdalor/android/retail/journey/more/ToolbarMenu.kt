package com.galdalor.android.retail.journey.more

import android.view.MenuItem
import androidx.annotation.MenuRes
import dev.drewhamilton.extracare.DataApi

/**
 * Contains id of menu resource to inflate to the toolbar, along with a block of logic to execute when any of
 * its menu items are selected.
 *
 * @param menuResId The menu res id of a menu to inflate to the toolbar.
 * @param onMenuItemSelected Block containing logic to perform when a menu item is selected. The item
 * that was selected is returned in the expression and an [OnActionComplete] that describes where to
 * navigate to after perform the logic.
 */
@Deprecated(message = "we are going to replace with MoreToolbarMenu", replaceWith = ReplaceWith("com.galdalor.android.retail.journey.more.MoreToolbarMenu"))
@DataApi
public data class ToolbarMenu(
    @MenuRes public val menuResId: Int,
    public val onMenuItemSelected: suspend (MenuItem) -> OnActionComplete
)
