package com.galdalor.android.identity

/**
 * The default conversation SDK use case of real-time chat: logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubRealTimeChatRepository : RealTimeChatRepository {
    override suspend fun connect(): Any = cancelled()

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubRealTimeChatRepository::class.java)
}
