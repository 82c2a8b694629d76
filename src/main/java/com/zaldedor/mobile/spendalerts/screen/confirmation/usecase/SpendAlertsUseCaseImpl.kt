/*
 * Implements the preference use case over SpendAlertsClientApi, wrapping each network call in a
 * cold flow that emits at most one NotificationPreferenceResult. Updates run the call with
 * executeSync inside the flow. Fetches enqueue the call and suspend until
 * ContinuationResponseListener resumes with its CallResult. Both map results the same way: 404
 * gives NotFound, 401 gives Unauthorized, and any other error code or a NoneResult gives
 * ServerError. Nothing is sent until the flow is collected, and every collection repeats the call.
 */
package com.zaldedor.mobile.spendalerts.screen.confirmation.usecase

import android.content.Context
import com.zaldedor.mobile.spendalerts.model.NotificationPreference
import com.zaldedor.mobile.spendalerts.model.NotificationPreferenceType
import com.zaldedor.mobile.spendalerts.model.NotificationType
import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SpendAlertsUseCase.NotificationPreferenceResult
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.spendAlertsClient.api.SpendAlertsClientApi
import com.galdalor.android.spendAlertsClient.model.NotificationSettingsResult
import com.galdalor.android.utils.net.response.Response
import core.network.call.coroutines.extensions.executeSync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.suspendCoroutine

internal class SpendAlertsUseCaseImpl(
    private val context: Context,
    private val clientApi: SpendAlertsClientApi
) : SpendAlertsUseCase {
    /**
     * On success, the emitted result echoes the request itself rather than anything read from the
     * response.
     */
    override suspend fun updatePreference(
        request: NotificationPreference
    ): Flow<NotificationPreferenceResult> = flow {
        // A null preference type or notification list is passed on as null rather than replaced by
        // a default.
        // No account is named: the preference is the user's own.
        val response: CallResult<Response> = clientApi.updatePreference(
            request.preferenceType?.value,
            request.isActive,
            request.notificationTypes?.map{it.value},
            null
        ).executeSync()

        // For example, an error response with code 500 falls to the else branch and emits
        // ServerError.
        when (response) {
            is CallResult.Success -> emit(NotificationPreferenceResult.Success(request))
            is CallResult.Error ->
                when (response.errorResponse.responseCode) {
                    404 ->
                        emit(NotificationPreferenceResult.NotFound)
                    401 -> emit(NotificationPreferenceResult.Unauthorized)
                    else -> emit(NotificationPreferenceResult.ServerError)
                }
            is CallResult.NoneResult -> emit(NotificationPreferenceResult.ServerError)
        }
    }

    override suspend fun fetchPreference(): Flow<NotificationPreferenceResult> = flow {
        val call: ApiCall<NotificationSettingsResult> = clientApi.getPreferences(null)
        // The flow suspends here until the listener resumes the continuation. The cast to
        // ApiCall<Any> matches the listener's ResponseListener<Any> type.
        val response = suspendCoroutine<CallResult<*>> { continuation ->
            @Suppress("UNCHECKED_CAST")
            (call as ApiCall<Any>).enqueue(ContinuationResponseListener(continuation))
        }
        when (response) {
            is CallResult.Success -> {
                // The cast holds because the listener resumes with Success only for a
                // NotificationSettingsResult payload. Only the first stored preference is used.
                val preference = (response.data as NotificationSettingsResult).preferences?.firstOrNull()
                // A null list and an empty list both reach the else branch.
                if (preference != null) {
                    emit(
                        NotificationPreferenceResult.Success(
                            NotificationPreference(
                                preference.isActive,
                                preference.preferenceType?.let { NotificationPreferenceType.valueOf(it) },
                                preference.notificationTypes?.map {
                                    // valueOf throws for a name that is not a NotificationType
                                    // constant, and the preference type above behaves the same
                                    // way. The flow then ends with that exception instead of
                                    // emitting a result.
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
                when (response.errorResponse.responseCode) {
                    404 ->
                        emit(NotificationPreferenceResult.NotFound)
                    401 -> emit(NotificationPreferenceResult.Unauthorized)
                    else -> emit(NotificationPreferenceResult.ServerError)
                }
            }
            is CallResult.NoneResult -> emit(NotificationPreferenceResult.ServerError)
        }
    }

}
