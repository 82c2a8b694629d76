package com.galdalor.android.identity

/**
 * The conversation SDK use case of real-time chat (JourneyDependencies.rtcConversationSdk): starts the chat
 * session of the user.
 */
interface RealTimeChatRepository {
    suspend fun connect(): Any
}
