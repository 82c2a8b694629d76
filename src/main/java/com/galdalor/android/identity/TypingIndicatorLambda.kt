/*
 * Launches a coroutine in the given scope that logs a debug line and then calls the conversation
 * use case's typing.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the typing indicator event.
 */
private fun ChatViewModel.typingIndicator(scope: CoroutineScope) {
    scope.launch {
        BBLogger.debug(ChatViewModel::class.java.simpleName, "typing")
        conversationUseCase.typing()
    }
}
