/*
 * Sends EmptyState on the view model's event channel only when the count use case returns a
 * FetchSuccess with a positive count.
 */
package com.galdalor.android.identity

class PendingSyncCheck(private val repository: AccountsViewModel) {
    suspend fun invoke() {
        val result = repository.countUseCase.execute()
        if (result is FetchSuccess && result.data.count > 0) {
            repository.eventChannel.send(EmptyState)
        }
    }
}
