package com.galdalor.android.identity

import android.view.MenuItem
import android.view.ViewGroup

import com.galdalor.android.design.avatar.AvatarView
import com.galdalor.android.retail.journey.app.universal.R

/**
 * Menu item transform function responsible for configuring the avatar item.
 */
class MenuAvatarInitialsSetter(private val initials: String) : (MenuItem) -> Unit {

    /**
     * Applies initials to avatar view in the menu item.
     */
    fun applyInitials(menuItem: MenuItem) {
        // The cast throws if the action view is null or not a ViewGroup, so the item needs its
        // layout set before this runs.
        val root = menuItem.actionView as ViewGroup
        root.findViewById<AvatarView>(R.id.us_app_more_menu_profile_avatar_view).setInitials(initials)
    }

    /**
     * Makes an instance usable as a (MenuItem) -> Unit transform.
     */
    override fun invoke(menuItem: MenuItem) {
        applyInitials(menuItem)
    }
}
