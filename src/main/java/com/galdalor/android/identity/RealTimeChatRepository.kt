package com.galdalor.android.identity

import com.galdalor.android.retail.journey.rtc.models.Message

/**
 * The conversation SDK use case of real-time chat (JourneyDependencies.rtcConversationSdk): starts the chat
 * session of the user; the live chat's session on a conversation (its access token, the messages sent, the
 * session's listener).
 */
interface RealTimeChatRepository {
    suspend fun connect(): Any

    suspend fun getAccessToken(): ApiResult<String>

    /** Loads the session's access token for the conversation. */
    suspend fun loadAccessToken(token: String, conversationId: String): ApiResult<String>

    /** Starts the session on the conversation; what happens in it reaches [listener]. */
    fun startConversation(conversationId: String, accessToken: String, listener: ConversationCallbackListener)

    fun stopConversation(listener: ConversationCallbackListener, accessToken: String, conversationId: String, state: String)

    suspend fun getPreviousMessages(conversationId: String, request: MessagePagingRequest): ApiResult<List<Message>>

    suspend fun sendMessage(conversationId: String, accessToken: String, message: Message): ApiResult<Message>

    suspend fun startTyping(): ApiResult<Unit>
}
