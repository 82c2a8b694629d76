package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Calls execute on the view model's getNotificationsUseCase, passing the autoStart list unchanged.
 */
internal suspend fun CoroutineScope.LoadTranslationsSuspend(viewModel: NotificationsViewModel, autoStart: List<String>) {
    viewModel.getNotificationsUseCase.execute(autoStart)
}
