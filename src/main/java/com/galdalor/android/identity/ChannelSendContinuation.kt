package com.galdalor.android.identity

/**
 * Suspends until eventChannel accepts the state.
 */
suspend fun UpdatePasswordViewModel.sendChannelEvent(state: UpdatePasswordViewModel.UiState) {
    eventChannel.send(state)
}
