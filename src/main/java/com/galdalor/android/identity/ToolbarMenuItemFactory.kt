package com.galdalor.android.identity

/**
 * Builds one toolbar menu item from a builder block. The block must set id, title and icon, or
 * build() throws IllegalStateException.
 */
object ToolbarMenuItemFactory {
    @JvmStatic
    fun create(init: ToolbarMenuItem.ToolbarMenuItemBuilder.() -> Unit): ToolbarMenuItem =
        ToolbarMenuItem.ToolbarMenuItemBuilder().apply(init).build()
}
