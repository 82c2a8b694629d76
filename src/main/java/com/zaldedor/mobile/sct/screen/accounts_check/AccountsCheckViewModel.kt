/*
 * Loads the user's credit accounts when startAccountsCheck is called and turns the use-case result
 * into either a one-off navigation event or a new view state. Available accounts lead to the
 * details screen with a from party and an optional to party, and no accounts lead to activation. A
 * server error resets to the initial state, which is ErrorState, and an unauthorized result resets
 * to IdleState.
 */
package com.zaldedor.mobile.sct.screen.accounts_check

import com.zaldedor.mobile.sct.domain.usecase.creditaccount.GetCreditAccountsUseCase
import com.zaldedor.mobile.sct.domain.usecase.creditaccount.GetCreditAccountsUseCase.GetCreditAccountsResult
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import com.galdalor.android.retail.journey.payments.model.PaymentParty

internal class AccountsCheckViewModel(
    private val getCreditAccountsUseCase: GetCreditAccountsUseCase
) : BaseJobViewModel<AccountsCheckViewModel.ViewState, AccountsCheckViewModel.Navigation>() {

    sealed class Navigation {
        data class ShowCreditTransferDetailsScreen(
            val fromPaymentParty: PaymentParty,
            val toPaymentParty: PaymentParty?
        ) : Navigation()

        object NavigateToActivation : Navigation()
    }

    sealed class ViewState {
        object LoadingState : ViewState()
        object IdleState : ViewState()
        object ErrorState : ViewState()
    }

    /**
     * ErrorState doubles as the initial state, and ServerError resets to it, so the screen shows
     * its error view with retry.
     */
    override fun initialState(): ViewState {
        return ViewState.ErrorState
    }

    override fun idleState(): ViewState {
        return ViewState.IdleState
    }

    override fun loadingState(): ViewState {
        return ViewState.LoadingState
    }

    fun startAccountsCheck() {
        // launchJob is given the loading state as the job's starting state.
        launchJob(loadingState()) {
            when (val result = getCreditAccountsUseCase.execute()) {
                is GetCreditAccountsResult.AccountsAvailable -> publishValue(
                    Navigation.ShowCreditTransferDetailsScreen(
                        fromPaymentParty = result.fromPaymentParty, toPaymentParty = result.toPaymentParty
                    )
                )

                GetCreditAccountsResult.NoAccounts -> {
                    publishValue(Navigation.NavigateToActivation)
                }

                GetCreditAccountsResult.ServerError -> {
                    resetState(initialState())
                }

                GetCreditAccountsResult.Unauthorized -> {
                    resetState(idleState())
                }
            }
        }
    }
}
