/*
 * Requests the user's notification preferences once and emits exactly one AccountNotificationState
 * into the LiveData scope. A success is mapped to one settings item per notification for this
 * account, an empty response becomes a success with no items, and an error becomes the error
 * state. A thrown exception is logged and then handled like an error response.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.android.utils.net.response.Response

suspend fun LiveDataScope<AccountNotificationState>.accountNotificationSettingsFlow(
    account: Account4,
    accountNotificationSettingsViewModel: AccountNotificationSettingsViewModel,
) {
    // Used in place of the result when the request throws
    val fallbackResult = CallError(Response())
    val logTag = "AccountNotificationSettingsViewModel"

    // runCatching also catches exceptions thrown while the request object is being built, so any
    // failure in this call reaches the fallback branch.
    val getPreferencesResponse = runCatching {
        accountNotificationSettingsViewModel.notificationPreferencesUseCase.getPreferences(
            GetPreferencesRequest { }
        )
    }.getOrElse {
        logError(logTag, it)
        fallbackResult
    }
    when (getPreferencesResponse) {
        is CallSuccess -> {
            // Get the user configured notification preferences and map them to account
            val notificationSettings = mapToNotificationConfigurations(
                getPreferencesResponse.data,
                account.id,
            ).map { accountPreferenceGeneralNotification ->
                val preferences = if (accountPreferenceGeneralNotification.isActive) {
                    accountPreferenceGeneralNotification.channels
                        .filter { it.isEnabled }
                        .map { it.channelName }
                } else {
                    emptyList()
                }
                NotificationSettingsItem2(accountPreferenceGeneralNotification.generalNotificationId, preferences)
            }

            emit(AccountNotificationState.AccountNotificationSuccessState(notificationSettings))
        }
        is CallError -> {
            // Every error response, including no-internet, produces the error state.
            emit(AccountNotificationState.AccountNotificationErrorState)
        }
        is CallEmpty -> {
            emit(AccountNotificationState.AccountNotificationSuccessState(emptyList()))
        }
    }
}
