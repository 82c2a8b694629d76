/*
 * Fetches the notification settings for one preference key and emits a single
 * ConfirmationDataSource.Outcome into the given FlowCollector. The enqueued API call is bridged
 * into the coroutine through suspendCoroutine and a SettingsResultCallback. A success then becomes
 * UpdateLoading, carrying a ConfirmationRequest built from the first returned preference. Errors
 * and empty results map to fixed outcomes by HTTP status.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.spendalerts.model.NotificationPreferenceType
import com.zaldedor.mobile.spendalerts.model.NotificationType
import com.galdalor.android.spendAlertsClient.model.NotificationSettingsResult
import java.net.HttpURLConnection
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

class NotificationSettingsFetcher(
    private val settingsSource: PreferenceRepository,
    private val preferenceKey: String
) {
    internal suspend operator fun
        invoke(collector: FlowCollector<ConfirmationDataSource.Outcome>) =
        collector.emit(
            when (
                // Suspends until the enqueued call hands its result to the callback
                val result =
                    suspendCoroutine<ApiResult<NotificationSettingsResult>> { continuation ->
                        PreferenceRepository.api(settingsSource).fetchSettings(preferenceKey)
                            .enqueue(SettingsResultCallback(continuation))
                    }
            ) {
                is ApiResult.Success ->
                    result.data.preferences?.firstOrNull().let {
                        if (it != null) {
                            val isActive = it.isActive
                            // valueOf throws IllegalArgumentException when a returned string names
                            // no enum constant, so one unknown preference or notification type
                            // fails the whole emission rather than being skipped.
                            val preferenceType = it.preferenceType?.let { type ->
                                NotificationPreferenceType.valueOf(type)
                            }
                            val types =
                                it.notificationTypes?.map { item -> NotificationType.valueOf(item) }
                            UpdateLoading(
                                ConfirmationRequest(
                                    isActive = isActive,
                                    preferenceType = preferenceType,
                                    notificationTypes = types,
                                    advancedUserAuthenticationType = preferenceKey
                                )
                            )
                        } else {
                            // A success with a null or empty preference list still yields
                            // UpdateLoading, with isActive false and the preference key set.
                            UpdateLoading(
                                ConfirmationRequest(
                                    isActive = false,
                                    advancedUserAuthenticationType = preferenceKey
                                )
                            )
                        }
                    }
                is ApiResult.Error -> when (result.errorResponse.responseCode) {
                    // A 401 ends in Done and a 404 in Initial; every other error code maps to
                    // Loading, the same outcome as an empty result.
                    HttpURLConnection.HTTP_UNAUTHORIZED ->
                        ConfirmationDataSource.Outcome.Done
                    HttpURLConnection.HTTP_NOT_FOUND ->
                        ConfirmationDataSource.Outcome.Initial
                    else ->
                        ConfirmationDataSource.Outcome.Loading
                }
                is ApiEmptyResult ->
                    ConfirmationDataSource.Outcome.Loading
            }
        )
}
