/*
 * When invoked, it writes a debug entry through the scope's log() and then calls connect on the
 * ChatViewModel's conversation use case.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger

import kotlinx.coroutines.CoroutineScope

internal class MarkAllMessagesReadAction(private val messageService: ChatViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        BBLogger.debug(coroutineScope.log(), "markAllMessagesRead")
        messageService.conversationSDKUseCase.connect()
    }
}
