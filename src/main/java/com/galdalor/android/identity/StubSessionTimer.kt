package com.galdalor.android.identity

/**
 * The default change PIN use case: logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubSessionTimer : SessionTimer {
    override suspend fun changePin(cardId: String, pin: String): Any = cancelled()

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubSessionTimer::class.java)
}
