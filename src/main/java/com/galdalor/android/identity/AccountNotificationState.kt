/*
 * Models account notification load outcomes: loading and error singletons, or success holding the
 * settings items to show.
 */
package com.galdalor.android.identity

sealed class AccountNotificationState {
    object AccountNotificationLoadingState : AccountNotificationState()

    object AccountNotificationErrorState : AccountNotificationState()

    data class AccountNotificationSuccessState(
        val settingsItems: List<NotificationSettingsItem2>
    ) : AccountNotificationState()
}
