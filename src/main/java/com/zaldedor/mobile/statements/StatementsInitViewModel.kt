/*
 * Resolves the current account id once and turns the outcome into either a navigation event or a
 * failure state. loadAccountId runs inside launchJob and takes the first value from the use case's
 * flow. On success it stores the id, emits OpenStatements with an AccountModel holding that id,
 * then calls resetState; error results go to updateState as a Failure.
 */
package com.zaldedor.mobile.statements

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.retail.journey.accountstatements.models.AccountModel
import kotlinx.coroutines.flow.first

class StatementsInitViewModel(private val useCase: AccountOverviewUseCase) : BaseViewModel<StatementsInitViewModel.State, StatementsInitViewModel.Navigate>() {

    private var accountId: String? = null

    fun loadAccountId() {
        launchJob {

            // first() suspends until the flow emits and ignores any later emissions, so each call
            // reacts to a single result.
            when (val result = useCase.getAccountId().first()) {
                is AccountOverviewUseCase.GetAccountIdResult.Success -> {

                    accountId = result.accountId

                    emitNavigation(
                        Navigate.OpenStatements(
                            account = AccountModel.Builder().apply { id = accountId }.build()
                        )
                    )

                    resetState()
                }

                // Only Unauthorized sets the flag to true; NotFound and ServerError share
                // Failure(false).
                AccountOverviewUseCase.GetAccountIdResult.Unauthorized -> updateState(State.Failure(true))

                AccountOverviewUseCase.GetAccountIdResult.NotFound,
                AccountOverviewUseCase.GetAccountIdResult.ServerError,
                -> updateState(State.Failure(false))
            }
        }
    }

    sealed class State {

        object Idle : State()
        object Working : State()
        class Failure(val unauthorized: Boolean) : State()
    }

    sealed class Navigate {

        class OpenStatements(val account: AccountModel) : Navigate()
    }

    override val loadingState: State
        get() = State.Failure(false)

    override val workingState: State
        get() = State.Idle

    override val idleState: State
        get() = State.Working
}
