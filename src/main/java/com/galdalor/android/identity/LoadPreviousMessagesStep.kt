/*
 * Suspending step that logs a debug line tagged from the given scope, then asks the owner's
 * conversation use case to load earlier messages.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.CoroutineScope

internal class LoadPreviousMessagesStep(
    private val owner: ChatViewModel
) {
    suspend operator fun invoke(collector: CoroutineScope) {
        BBLogger.debug(LogTag.of(collector), "loadPreviousMessages")
        val useCase = ChatViewModel.getConversationSDKUseCase(owner)
        useCase.loadPreviousMessages()
    }
}
