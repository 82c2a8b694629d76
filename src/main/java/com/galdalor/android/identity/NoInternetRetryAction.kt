package com.galdalor.android.identity

import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen

/** The no-internet state's retry: loads the notification list again. */
class NoInternetRetryAction(private val screen: NotificationListScreen) : () -> Unit {
    override fun invoke() = NotificationListScreen.getViewModelStatic(screen).refresh()
}
