package com.galdalor.android.identity

import com.galdalor.android.retail.journey.more.MoreToolbarMenuItem

/**
 * Used to configure a toolbar overflow menu.
 */
class MoreToolbarMenu private constructor(
    val menuItems: List<MoreToolbarMenuItem>,
) {
    /**
     * Builder class for [MoreToolbarMenu].
     */
    class Builder {

        /**
         * build() hands this same list to the menu without copying, so items added after build
         * also appear in the built menu.
         */
        var menuItems: MutableList<MoreToolbarMenuItem> = mutableListOf()

        /**
         * Add this [MoreToolbarMenuItem] item to the menu.
         */
        fun MoreToolbarMenuItem.addMenuItem() {
            // Declared inside Builder, so it is callable only within the builder's scope. Items
            // are appended in call order and duplicates are kept.
            menuItems.add(this)
        }

        /**
         * Build the [MoreToolbarMenu] from the builder.
         */
        fun build() = MoreToolbarMenu(
            menuItems = menuItems,
        )
    }

    /**
     * Check if other [MoreToolbarMenu] is equal to this one.
     *
     * @param other Another [MoreToolbarMenu] object.
     * @return true if both objects are the same, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MoreToolbarMenu) return false

        // List equality compares items pairwise in order, so the same items in another order are
        // not equal.
        if (menuItems != other.menuItems) return false

        return true
    }

    override fun hashCode(): Int {
        // Follows list contents and order, consistent with equals.
        return menuItems.hashCode()
    }

    /**
     * A text presentation of this object.
     */
    override fun toString(): String = "MoreToolbarMenu(menuItems=$menuItems)"
}
