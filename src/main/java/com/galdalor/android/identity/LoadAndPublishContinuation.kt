/*
 * Runs the use case, then emits Unit on the shared flow through GlobalCoroutines' dispatcher.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.withContext

internal suspend fun SessionViewModel.loadAndPublish() {
    useCase.invoke()
    withContext(GlobalCoroutines.getDispatcher()) {
        _sharedFlow.emit(Unit)
    }
}
