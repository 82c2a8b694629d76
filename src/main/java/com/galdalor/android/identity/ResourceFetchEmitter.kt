/*
 * Emits Loading, fetches messages for the single key, then emits a Success with the value cast to
 * DeleteDraftsResponse or a Failure with the error value. Any other result type emits nothing
 * after Loading.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<ActionResult>.fetchResource(repository: MessagesViewModel, key: String) {
    emit(ActionResult.Loading)
    val result = MessagesViewModel.getMessagesUseCase(repository).fetchByIds(listOf(key))
    if (result is ActionResult.Success) {
        emit(
            ActionResult.Success(
                result.value as DeleteDraftsResponse
            )
        )
    } else if (result is ActionResult.Failure) {
        emit(
            ActionResult.Failure(result.value)
        )
    }
}
