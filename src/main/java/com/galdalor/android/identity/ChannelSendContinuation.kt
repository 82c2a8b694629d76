/*
 * Suspending helper that passes a UI state into the view model's eventChannel.
 */
package com.galdalor.android.identity

internal suspend fun UpdatePasswordViewModel.sendChannelEvent(state: UpdatePasswordViewModel.UiState) {
    eventChannel.send(state)
}
