/*
 * The methods give three kinds of answer. connect returns UseCaseRegistry's cancelled result
 * itself. The methods typed ApiResult get refused(), an ApiResult.Error carrying that result's
 * response. startConversation and stopConversation return nothing, so they only make the registry
 * call and never call the listener back.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.rtc.models.Message

/**
 * The default conversation SDK use case of real-time chat: logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubRealTimeChatRepository : RealTimeChatRepository {
    override suspend fun connect(): Any = cancelled()

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubRealTimeChatRepository::class.java)

    /**
     * The cast requires an ApiResponseResult, and the !! throws NullPointerException if its
     * response is null rather than build an error without one.
     */
    private fun refused() = ApiResult.Error((cancelled() as ApiResult2.ApiResponseResult).response!!)

    override suspend fun getAccessToken(): ApiResult<String> = refused()

    override suspend fun loadAccessToken(token: String, conversationId: String): ApiResult<String> = refused()

    override fun startConversation(conversationId: String, accessToken: String, listener: ConversationCallbackListener) {
        cancelled()
    }

    override fun stopConversation(listener: ConversationCallbackListener, accessToken: String, conversationId: String, state: String) {
        cancelled()
    }

    override suspend fun getPreviousMessages(conversationId: String, request: MessagePagingRequest): ApiResult<List<Message>> = refused()

    override suspend fun sendMessage(conversationId: String, accessToken: String, message: Message): ApiResult<Message> = refused()

    override suspend fun startTyping(): ApiResult<Unit> = refused()
}
