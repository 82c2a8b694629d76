package com.galdalor.android.identity

/**
 * The default pockets arrangements use case: logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubLogFormatter : LogFormatter {
    override suspend fun getArrangements(): Any = cancelled()

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubLogFormatter::class.java)
}
