/*
 * Emits Loading into the LiveData scope, then maps the use case result to Success with its data
 * cast to CardData, or to Failure with its error; other results emit nothing more.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

internal suspend fun MessagesViewModel.loadCardData(
    scope: LiveDataScope<ActionResult>,
    cardId: String
) {
    scope.emit(ActionResult.Loading)
    when (
        val result = messagesUseCase.removeByIds(
            listOf(cardId)
        )
    ) {
        is ActionResult.Success -> scope.emit(ActionResult.Success(result.data as CardData))
        is ActionResult.Failure -> scope.emit(ActionResult.Failure(result.error))
        else -> Unit
    }

}
