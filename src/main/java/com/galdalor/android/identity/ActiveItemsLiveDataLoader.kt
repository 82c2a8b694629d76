/*
 * Loads notifications into a LiveData stream. It emits Loading, fetches through the view model's
 * use case, and then emits either Success with the fetched data or Failure with its error. After a
 * success it goes through the helper's current state and asks the helper to update each unread
 * entry, matching entries by id.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

class ActiveItemsLiveDataLoader(private val viewModel : NotificationsViewModel) {

    suspend fun load(liveDataScope: LiveDataScope<ActionResult>) {
        liveDataScope.emit(ActionResult.Loading)
        // Any result other than Success or Failure emits nothing more, so observers stay on
        // Loading.
        val dataOrigin = viewModel.notificationsUseCase.fetch()
        when (dataOrigin) {
            is ActionResult.Success -> {
                liveDataScope.emit(ActionResult.Success(dataOrigin.data))
                // Update every received item that is not read yet
                viewModel.helper.state
                    .value?.data?.filter { !it.isRead }
                    ?.forEach { notification ->
                        viewModel.helper.update(
                            {
                                it.id == notification.id
                            },
                            withNotification(notification)
                        )
                    }
            }
            is ActionResult.Failure -> liveDataScope.emit(
                ActionResult.Failure(
                    dataOrigin.error
                )
            )
            else -> Unit
        }
    }
}
