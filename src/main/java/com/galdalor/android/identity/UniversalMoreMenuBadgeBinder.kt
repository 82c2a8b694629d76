/*
 * Attaches a notification badge to a menu item's action view. It finds the badge icon, launches
 * LifecycleBadgeCollector in the host activity's lifecycleScope, and hands the view and job to a
 * MenuViewAttachListener. If the view is not yet attached to a window, the job is cancelled at
 * once.
 */
package com.galdalor.android.identity

import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.badge.BadgedNotificationIcon
import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration
import kotlinx.coroutines.launch

internal class UniversalMoreMenuBadgeBinder(private val countSource: UnreadNotificationsUseCase?, private val navigator: UniversalApplicationConfiguration) : (MenuItem) -> Unit {

    override operator fun invoke(item: MenuItem) {
        // Throws if the action view is missing or is not a ViewGroup.
        val actionView = item.actionView as ViewGroup
        val icon = ViewCompat.requireViewById<BadgedNotificationIcon>(actionView, R.id.universal_app_more_menu_notifications_icon)
        val activity = icon.context?.let { MoreMenuKt.`access$findActivity`(it) }
        // When no activity is found, job stays null and no collector runs.
        val job = activity?.lifecycleScope?.launch { LifecycleBadgeCollector(activity, countSource, navigator, icon) }
        if (!ViewCompat.isAttachedToWindow(actionView)) {
            job?.cancel()
            return
        }
        actionView.addOnAttachStateChangeListener(MenuViewAttachListener(actionView, job))
    }
}
