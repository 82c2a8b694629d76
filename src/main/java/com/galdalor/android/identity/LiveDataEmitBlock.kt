/*
 * Emits Loading, then runs the notifications use case for the key. On success it emits
 * Success(Unit) and then hands the key to the helper. On failure it re-emits the use case's error,
 * and any other result emits nothing more.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

internal class LiveDataEmitBlock(private val viewModel: NotificationsViewModel, private val key: String) : LiveDataSuspend {

    override suspend fun invoke(scope: LiveDataScope<ActionResult>) {
        scope.emit(ActionResult.Loading)
        when (val result = NotificationsViewModel.getNotificationsUseCase(viewModel).execute(key)) {
            is ActionResult.Success -> {
                @Suppress("UNUSED_VARIABLE") val svc = result.value
                scope.emit(ActionResult.Success(Unit))
                NotificationsViewModel.getHelper(viewModel).handle(NotificationKeyAction(key))
            }
            is ActionResult.Failure -> {
                scope.emit(ActionResult.Failure(result.error))
            }
            else -> Unit
        }
    }
}
