/*
 * Adapts an arrangement-state flow into an auth-input flow: each collection collects the upstream
 * once and converts every emitted state through StateMappingCollector before passing it
 * downstream.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [AccountOverviewUseCase.ArrangementBase] states to [AccountOverviewUseCase.AuthInput] objects.
 */
class StateMappingFlow(
    private val upstream: Flow<AccountOverviewUseCase.ArrangementBase>
) : Flow<AccountOverviewUseCase.AuthInput> {

    override suspend fun collect(collector: FlowCollector<AccountOverviewUseCase.AuthInput>) {
        upstream.collect(StateMappingCollector(collector))
    }

    class StateMappingCollector(private val collector: FlowCollector<AccountOverviewUseCase.AuthInput>) :
        FlowCollector<AccountOverviewUseCase.ArrangementBase> {

        override suspend fun emit(value: AccountOverviewUseCase.ArrangementBase) {
            // ArrangementState becomes an input error carrying its arrangement id, while the three
            // singleton states map to their same-named inputs; the when has no else, so a new
            // state needs a branch here.
            val newInput: AccountOverviewUseCase.AuthInput =  when (value) {
                is ArrangementState -> EmptyInputError(arrangementId = value.arrangement.toArrangementId())
                AccountOverviewUseCase.ArrangementBase.Idle -> AccountOverviewUseCase.AuthInput.Idle
                AccountOverviewUseCase.ArrangementBase.Loading -> AccountOverviewUseCase.AuthInput.Loading
                AccountOverviewUseCase.ArrangementBase.Error -> AccountOverviewUseCase.AuthInput.Error
            }
            // Emits in upstream order, one output per input.
            collector.emit(newInput)
        }
    }

}
