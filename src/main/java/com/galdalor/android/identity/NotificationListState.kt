package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.galdalor.engagementchannels.notifications.R

/** The notification list's way to the notification settings, through the journey's [navController]. */
class NotificationListState(private val navController: NavController) : ViewModel() {
    fun navigate() = navController.navigate(R.id.notificationsJourney_action_notificationListScreen_to_notificationSettingsScreen)
}
