/*
 * Feeds the chat screen view model's conversation-state stream into a
 * LiveChatConversationStateCollector, which is given both the screen and the calling coroutine
 * scope.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen
import kotlinx.coroutines.CoroutineScope

internal class ChatMessagesCollector(private val screen: LiveChatScreen) {

    suspend fun CoroutineScope.collectMessages() =
        screen.viewModel.conversationState()
            .collect(LiveChatConversationStateCollector(screen, this))
}
