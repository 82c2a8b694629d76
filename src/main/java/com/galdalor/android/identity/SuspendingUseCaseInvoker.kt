/*
 * Sends a loan request to the view model's loans use case inside a coroutine scope and returns its
 * Result.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.coroutineScope

internal suspend fun ChildLoansViewModel.handleLoanRequest(loanDetailsParams: LoanDetailsParams): Result<LoanDetails> {
    return coroutineScope {
        getLoansUseCase().handleRequest(loanDetailsParams)
    }
}
