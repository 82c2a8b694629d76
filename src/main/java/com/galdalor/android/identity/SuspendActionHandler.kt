package com.galdalor.android.identity

/**
 * The loan details use case (JourneyDependencies.loanDetails): fetches the details of one loan.
 */
interface SuspendActionHandler {
    suspend fun getLoanDetails(loanDetailsId: String): Any

    /** The loan document that [args] name: FetchSuccess with its bytes, or the failure. */
    suspend fun handleResponse(args: LoanDocumentViewerScreenEntryArgs): Any
}
