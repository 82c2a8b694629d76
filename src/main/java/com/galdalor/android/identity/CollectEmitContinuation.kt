/*
 * Suspends while emitting session details into the view model's eventFlow.
 */
package com.galdalor.android.identity

internal suspend fun SessionDetailsViewModel.emit(authSessionDetails: SessionDetailsViewModel.AuthSessionDetails) {
    eventFlow.emit(authSessionDetails)
}
