package com.zaldedor.mobile.spendalerts.screen.confirmation.usecase

import android.content.Context
import com.zaldedor.mobile.spendalerts.model.NotificationPreference
import com.zaldedor.mobile.spendalerts.model.NotificationPreferenceType
import com.zaldedor.mobile.spendalerts.model.NotificationType
import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SpendAlertsUseCase.NotificationPreferenceResult
import com.galdalor.android.clients.common.Call
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.spendAlertsClient.api.SpendAlertsClientApi
import com.galdalor.android.spendAlertsClient.model.NotificationSettingsResult
import com.galdalor.android.utils.net.response.Response
import core.network.call.coroutines.extensions.executeSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.suspendCoroutine

internal class SpendAlertsUseCaseImpl(
    private val context: Context,
    private val clientApi: SpendAlertsClientApi
) : SpendAlertsUseCase {
    /**
     * The flow emits exactly one result. On success it echoes the request back, not a copy read
     * from the server.
     */
    override suspend fun updatePreference(
        request: NotificationPreference
    ): Flow<NotificationPreferenceResult> = flow {
        // A null preference type or notification list is passed on as null rather than replaced by
        // a default.
        val response: CallResult<Response> = clientApi.G(
            request.preferenceTypeValue?.value,
            request.active,
            request.notificationTypesList?.map{it.value}
        ).executeSuspending()

        when (response) {
            is CallResult.Success -> emit(NotificationPreferenceResult.Success(request))
            is CallResult.Error ->
                when (response.d().responseCode) {
                    404 ->
                        emit(NotificationPreferenceResult.NotFound)
                    401 -> emit(NotificationPreferenceResult.Unauthorized)
                    else -> emit(NotificationPreferenceResult.ServerError)
                }
            is CallResult.a -> emit(NotificationPreferenceResult.ServerError)
        }
    }

    override suspend fun fetchPreference(): Flow<NotificationPreferenceResult> = flow {
        val call: Call<NotificationSettingsResult> = clientApi.F()
        // Suspends until ContinuationResponseListener resumes it once with either a success or an
        // error CallResult.
        val response = suspendCoroutine<CallResult<*>> { continuation ->
            call.b(ContinuationResponseListener(continuation))
        }
        when (response) {
            is CallResult.Success -> {
                // Only the first stored preference is used; any further entries in the list are
                // ignored.
                val preference = (response.d() as NotificationSettingsResult).preferences?.firstOrNull()
                if (preference != null) {
                    emit(
                        NotificationPreferenceResult.Success(
                            NotificationPreference(
                                preference.isActive,
                                preference.preferenceType?.let { NotificationPreferenceType.valueOf(it) },
                                preference.notificationTypes?.map {
                                    NotificationType.valueOf(
                                        it
                                    )
                                }
                            )
                        )
                    )
                } else {
                    // No stored preference yet: report an inactive one
                    emit(
                        NotificationPreferenceResult.Success(
                            NotificationPreference(
                                false
                            )
                        )
                    )
                }
            }
            is CallResult.Error -> {
                // This includes the listener's substituted code for an unexpected payload type,
                // which therefore becomes ServerError.
                when (response.d().responseCode) {
                    404 ->
                        emit(NotificationPreferenceResult.NotFound)
                    401 -> emit(NotificationPreferenceResult.Unauthorized)
                    else -> emit(NotificationPreferenceResult.ServerError)
                }
            }
            is CallResult.a -> emit(NotificationPreferenceResult.ServerError)
        }
    }

}
