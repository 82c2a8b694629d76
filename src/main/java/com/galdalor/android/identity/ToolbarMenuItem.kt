/*
 * Immutable toolbar menu item whose constructor is private, so it is built through the nested
 * builder. build throws IllegalStateException when id, title or icon is still null, and
 * showNotificationBadge defaults to false.
 */
package com.galdalor.android.identity

import androidx.annotation.IdRes
import com.galdalor.deferredresources.DeferredText

data class ToolbarMenuItem private constructor(
    @IdRes val id: Int,
    val title: DeferredText,
    val icon: IconResource,
    val showNotificationBadge: Boolean
) {
    class ToolbarMenuItemBuilder {
        var id: Int? = null
        var title: DeferredText? = null
        var icon: IconResource? = null
        var showNotificationBadge: Boolean = false
        fun build() = ToolbarMenuItem(
            id = checkNotNull(id),
            title = checkNotNull(title),
            icon = checkNotNull(icon),
            showNotificationBadge = showNotificationBadge
        )
    }
}
