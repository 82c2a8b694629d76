package com.galdalor.android.identity

/**
 * The loan details use case (JourneyDependencies.loanDetails): fetches the details of one loan.
 */
interface SuspendActionHandler {
    suspend fun getLoanDetails(loanDetailsId: String): Any
}
