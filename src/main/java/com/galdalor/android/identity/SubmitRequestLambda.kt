/*
 * Suspend callable that asks the chat view model's conversation use case to update the message
 * status of one request; the scope argument is unused.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class SubmitRequestLambda(
    private val `$viewModel`: ChatViewModel,
    private val `$requestId`: String,
    private val `$newStatus`: MessageStatus
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        `$viewModel`.conversationSDKUseCase.updateMessageStatus(`$requestId`, `$newStatus`)
    }
}
