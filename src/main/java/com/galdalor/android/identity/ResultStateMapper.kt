package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.PushAgreementsUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Maps [AccountOverviewUseCase.AuthInput] to a flow of [PushAgreementsUseCase.State]:
 * - [CompletedAuthInput] → the flow returned by [AgreementsDelegate.handleAuthInput] for its value
 * - [AccountOverviewUseCase.AuthInput.Cancelled] → [PushAgreementsUseCase.State.Cancelled]
 * - anything else → [PushAgreementsUseCase.State.Failed]
 */
internal class ResultStateMapper(private val delegate: AgreementsDelegate) {
    suspend fun invokeResult(authInput: AccountOverviewUseCase.AuthInput): Flow<PushAgreementsUseCase.State> =
        when (authInput) {
            is CompletedAuthInput -> {
                // The delegate's flow is returned as is, so its states reach callers unchanged.
                delegate.handleAuthInput(authInput.value)
            }
            // Matched by equality rather than type; every input that is neither completed nor
            // Cancelled falls to Failed.
            AccountOverviewUseCase.AuthInput.Cancelled -> flowOf(PushAgreementsUseCase.State.Cancelled)
            else -> flowOf(PushAgreementsUseCase.State.Failed)
        }
}
