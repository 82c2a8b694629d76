/*
 * Marks the given conversations as read on the server and mirrors the change in the conversation
 * state kept by repository's helper. collect emits Loading first, then builds one request entry
 * per id, each stamped with the current time, and sends them all in one call. Only on Success does
 * it replace each cached conversation with its read copy, and it emits the result last.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope
import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest
import com.galdalor.engagementchannels.messages.dto.conversationsReadStatusRequest
import java.util.Date

class ConversationsReadStatusCollector(
    private val repository: MessageListViewModel2,
    private val conversationIds: List<String>,
) {
    suspend fun collect(scope: LiveDataScope<ActionResult>) {
        scope.emit(ActionResult.Loading)

        val markReadRequest: ConversationsReadStatusRequest = conversationsReadStatusRequest {
            conversationIds.forEach { id ->
                conversations {
                    this.conversationToken = id
                    this.lastMessageToken = ApiTimeUtil.convert(Date())
                }
            }
        }

        val result = repository.getMessagesUseCase().markConversationsRead(markReadRequest)

        // Local state stays unchanged on any non-Success result, and ids not found in the current
        // state are skipped rather than added.
        if (result is ActionResult.Success) {
            conversationIds.forEach { conversationId ->
                val conversation = repository.getHelper().getState().value?.data?.find { it.id == conversationId }
                if (conversation != null) {
                    repository.getHelper().replace({ it.id == conversationId }, conversation.markedAsRead())
                }
            }
        }

        scope.emit(result)
    }
}
