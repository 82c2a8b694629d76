/*
 * Runs the credit-account lookup inside a job and turns its outcome into a screen change or a
 * state update. checkAccounts is the entry point. It passes a state to launchJob and then branches
 * on the sealed result, so each result subtype needs its own branch here. The three state getters
 * map to fixed State objects.
 */
package com.zaldedor.mobile.sct.screen.accounts_check

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.sct.domain.usecase.creditaccount.GetCreditAccountsUseCase
import com.galdalor.android.retail.journey.payments.model.PaymentParty

class SctAccountsCheckViewModel(
    private val getCreditAccountsUseCase: GetCreditAccountsUseCase
) : BaseViewModel<SctAccountsCheckViewModel.State, SctAccountsCheckViewModel.Navigate>() {

    /**
     * launchJob receives idleState, which resolves to State.Working.
     */
    fun checkAccounts() = launchJob(idleState) {
        // Both parties are forwarded unchanged, including a null destination.
        when (val result = getCreditAccountsUseCase.execute()) {
            is GetCreditAccountsUseCase.GetCreditAccountsResult.AccountsAvailable -> emitNavigation(
                Navigate.ShowCreditTransferDetailsScreen(
                    fromPaymentParty = result.fromPaymentParty,
                    toPaymentParty = result.toPaymentParty
                )
            )

            GetCreditAccountsUseCase.GetCreditAccountsResult.NoAccounts -> emitNavigation(Navigate.AddNewAccountScreen)
            // A server error sets loadingState, which is State.Failed, and emits no navigation.
            GetCreditAccountsUseCase.GetCreditAccountsResult.ServerError -> updateState(loadingState)
            GetCreditAccountsUseCase.GetCreditAccountsResult.Unauthorized -> resetState()
        }
    }

    /**
     * Each getter returns a singleton object, so repeated reads are identical instances.
     */
    override val workingState: State get() = State.Idle

    override val idleState: State get() = State.Working

    override val loadingState: State get() = State.Failed

    sealed class State {
        object Idle : State()
        object Working : State()
        object Failed : State()
    }

    sealed class Navigate {
        /**
         * Carries the same party pair as AccountsAvailable, with the destination still nullable.
         */
        data class ShowCreditTransferDetailsScreen(
            val fromPaymentParty: PaymentParty,
            val toPaymentParty: PaymentParty?
        ) : Navigate()

        object AddNewAccountScreen : Navigate()
    }
}
