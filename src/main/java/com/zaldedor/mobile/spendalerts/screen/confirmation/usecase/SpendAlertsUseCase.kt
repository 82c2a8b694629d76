/*
 * Declares reading and saving of the user's spend-alert notification preference, each call
 * yielding a Flow of NotificationPreferenceResult. A success may carry no preference; the failure
 * cases are unauthorized, not found and server error.
 */
package com.zaldedor.mobile.spendalerts.screen.confirmation.usecase

import com.zaldedor.mobile.spendalerts.model.NotificationPreference
import kotlinx.coroutines.flow.Flow

interface SpendAlertsUseCase {

    sealed class NotificationPreferenceResult {
        class Success(val preference: NotificationPreference?) : NotificationPreferenceResult()
        object Unauthorized : NotificationPreferenceResult()
        object NotFound : NotificationPreferenceResult()
        object ServerError : NotificationPreferenceResult()
    }

    suspend fun updatePreference(
        request: NotificationPreference
    ): Flow<NotificationPreferenceResult>

    suspend fun fetchPreference(): Flow<NotificationPreferenceResult>
}
