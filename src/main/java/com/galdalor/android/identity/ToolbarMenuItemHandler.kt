package com.galdalor.android.identity

import androidx.annotation.IdRes

/**
 * Handles a tap on one of the accounts screen's toolbar menu items, given the item's id.
 */
fun interface ToolbarMenuItemHandler {
    fun onItemClicked(@IdRes id: Int)
}
