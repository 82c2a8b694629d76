/*
 * Marks a single conversation as read by building a read-status request and passing it to the
 * messages use case.
 */
package com.galdalor.android.identity

import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest

suspend fun MessagesViewModel.markConversationsRead(
    conversationId: String
) {
    messagesUseCase.markConversationsRead(
        ConversationsReadStatusRequest {
            // The list holds only one item, so each call covers exactly one conversation.
            messageReadStatusItems = listOf(
                MessagesReadStatusRequestItem(conversationId = conversationId)
            )
        }
    )
}
