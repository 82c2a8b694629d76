/*
 * Fetches the next page of notifications and returns only those not already in the given list. The
 * page counter advances on success, and failures become exceptions.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.engagementchannels.core.util.NoInternetException

class FilterNewItemsContinuation(
    private val repository: NotificationsViewModel,
) : suspend (List<NotificationOrigin>) -> List<NotificationOrigin> {
    override suspend operator fun invoke(
        existing: List<NotificationOrigin>,
    ): List<NotificationOrigin> {
        // The request is built from the repository before page is incremented.
        val request = getNotificationsRequest(NotificationsRequestParams(repository))
        val result = repository.notificationsUseCase.execute(request)
        return when (result) {
            is ActionResult.Success -> {
                // Only a successful fetch increments page; any failure leaves it unchanged.
                repository.page++
                // Keep only the items that are not already loaded
                return result.data.filterNot(existing::contains)
            }
            is ActionResult.Failure -> when (result.error.responseCode) {
                // The NO_INTERNET code gets its own exception type so callers can tell it apart
                // from other failures.
                ErrorCodes.NO_INTERNET.code -> throw NoInternetException(result.error.errorMessage)
                else -> throw Exception(result.error.errorMessage)
            }
            else -> throw UnsupportedOperationException()
        }
    }
}
