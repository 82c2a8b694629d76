package com.galdalor.android.identity

import android.view.View
import androidx.lifecycle.Observer
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen

/**
 * The outcome of marking all notifications read: the menu item's [actionView] (its progress) shows while it runs;
 * once done the list reloads, showing them read; a failure says so.
 */
class MarkAllReadHandler(private val screen: NotificationListScreen, private val actionView: View?) : Observer<ActionResult> {
    override fun onChanged(value: ActionResult) {
        actionView?.visibility = if (value is ActionResult.Loading) View.VISIBLE else View.GONE
        when (value) {
            is ActionResult.Success -> NotificationListScreen.getViewModelStatic(screen).refresh()
            is ActionResult.Failure -> SnackbarExtensionsKt.makeSnackbarRes(screen, R.string.notifications_generic_error, -1, null, null)
            else -> Unit
        }
    }
}
