package com.galdalor.android.identity

/**
 * The default change PIN use case: logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubSessionTimer : SessionTimer {
    override suspend fun execute(params: ChangePinRequestParams): ChoiceResult = cancelled()

    private fun cancelled(): ChoiceResult {
        UseCaseRegistry.cancelledResult(StubSessionTimer::class.java)
        return ChoiceError(com.galdalor.android.utils.net.response.Response())
    }
}
