package com.galdalor.android.identity

/**
 * The default loan details use case: logs that no implementation was provided and answers with a cancelled request.
 */
internal class StubSuspendActionHandler : SuspendActionHandler {
    override suspend fun getLoanDetails(loanDetailsId: String): Any = cancelled()

    override suspend fun handleResponse(args: LoanDocumentViewerScreenEntryArgs): Any = cancelled()

    private fun cancelled(): ApiResult2 = UseCaseRegistry.cancelledResult(StubSuspendActionHandler::class.java)
}
