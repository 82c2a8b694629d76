package com.galdalor.android.identity

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout

/**
 * Kotlin form of AppBarBindings.setupToolbarWithMenu: applies the journey's static toolbar
 * background and title colours, the title (may be null), the navigation icon and its description,
 * the menu items (may be null) with their click listener and the elevation to the Toolbar inside
 * this AppBarLayout; [homeUpNavigationAction] handles the navigation icon. Unlike setupToolbar,
 * no scrolled colours are used.
 */
fun AppBarLayout.setupToolbarWithMenu(
    journeyConfiguration: CardsManagementConfiguration,
    title: DeferredText?,
    navigationIcon: IconResource?,
    navigationIconContentDescription: DeferredText?,
    menuItems: List<ToolbarMenuItem>? = null,
    onMenuItemClickListener: Toolbar.OnMenuItemClickListener? = null,
    homeUpNavigationAction: View.OnClickListener,
) {
    setBackgroundColor(journeyConfiguration.toolbarBackgroundColor.resolveColor(context))
    val toolbar = findToolbar(this) ?: return
    toolbar.setTitleTextAppearance(context, journeyConfiguration.toolbarTitleTextAppearance)
    toolbar.setTitleTextColor(journeyConfiguration.toolbarTitleColor.resolveColor(context))
    toolbar.title = title?.resolve(context)
    // Each margin is changed only when the configuration gives one.
    journeyConfiguration.toolbarTitleMarginStart?.let { toolbar.titleMarginStart = it.resolveAsOffset(context) }
    journeyConfiguration.toolbarTitleMarginEnd?.let { toolbar.titleMarginEnd = it.resolveAsOffset(context) }
    toolbar.navigationIcon = navigationIcon?.loadDrawable(context)
    toolbar.navigationContentDescription = navigationIconContentDescription?.resolve(context)
    toolbar.menu.clear()
    menuItems?.forEach { item ->
        toolbar.menu.add(Menu.NONE, item.id, Menu.NONE, item.title.resolve(context)).apply {
            icon = item.icon.loadDrawable(context)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }
    toolbar.setOnMenuItemClickListener(onMenuItemClickListener)
    journeyConfiguration.toolbarElevation?.let { elevation = it.resolveAsSize(context).toFloat() }
    toolbar.setNavigationOnClickListener(homeUpNavigationAction)
}

// The toolbar may sit directly in the app bar or inside a collapsing layout.
private fun findToolbar(group: ViewGroup): Toolbar? {
    group.children.forEach { child ->
        if (child is Toolbar) return child
        if (child is ViewGroup) findToolbar(child)?.let { return it }
    }
    return null
}
