/*
 * Reloads the parent loan for a ChildLoansViewModel and records it in currentState, with
 * ONLY_CHILD_LOANS_SECTION_RELOAD as the transition origin. The updated counter is reset before
 * the request and only increases on success.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.section.StateTransitionOrigin

internal suspend fun loanSectionReloader(viewModel: ChildLoansViewModel) {
    val updatedConfig = childLoansConfigOf(viewModel)
    val loanId = viewModel.prodSummaryLoan.loanId
    // Cleared before the request, so a failed reload leaves it at 0.
    updatedConfig.updated.set(0)

    val event =
        ChildLoansParamsFactory.create(
            ChildLoansRequest(
                loanId,
                updatedConfig,
            ),
        )

    val updatedParentLoan = viewModel.loansUseCase.handleEvent(event).also {
        // If currentState is null, it stays null and the result is dropped.
        viewModel.currentState = viewModel.currentState?.copy(
            parentLoan = it.toLoadState<ProductSummaryLoan?>(),
            transitionOrigin = StateTransitionOrigin.ONLY_CHILD_LOANS_SECTION_RELOAD,
        )
    }

    // For example, set(0) followed by a DataState3 gives 1. Singleton2 or ErrorResponseState keep
    // 0.
    updatedConfig.updated.set(
        when (updatedParentLoan) {
            is DataState3 -> updatedConfig.updated.get() + 1
            SealedHolder.Singleton2 -> updatedConfig.updated.get()
            is ErrorResponseState -> updatedConfig.updated.get()
        },
    )
}
