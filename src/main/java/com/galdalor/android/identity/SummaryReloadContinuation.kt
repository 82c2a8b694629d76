/*
 * Reloads only the loans summary. It sends a summary request built from the owner through
 * loansUseCase, then stores a copy of the current state with the mapped result and a summary-only
 * reload origin. When currentState() is null, setCurrentState receives null.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.section.StateTransitionOrigin
import kotlinx.coroutines.CoroutineScope

internal class SummaryReloadContinuation(
    private val owner: ChildLoansViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = owner.loansUseCase.handleRequest(
            request = summaryRequest(ChildLoansReloadBuilder(owner))
        )
        owner.setCurrentState(
            owner.currentState()?.copy(
                summaryState = ResponseStateMapper.toResultState(result),
                stateTriggeredBy = StateTransitionOrigin.ONLY_SUMMARY_SECTION_RELOAD,
            )
        )
    }
}
