package com.zaldedor.mobile.referral.presentation.screen.form

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.referral.domain.usecase.send.SendReferralsUseCase

class ReferralFormViewModel(
    private val sendReferralsUseCase: SendReferralsUseCase
) : BaseViewModel<ReferralFormViewModel.State, ReferralFormViewModel.Navigate>() {

    sealed class State{
        object Idle : State()
        object Working : State()
        object Failed : State()
        class Errors(val errors: List<ReferralFormValidationError>) : State()
    }

    sealed class Navigate {
        object NavigateBack : Navigate()
        object NavigateEnd : Navigate()
    }

    fun submit(validationResult: ReferralFormValidationResult) {
        launchJob {
            // Validation errors short-circuit: nothing is sent and the errors become the state.
            validationResult.errors?.let { updateState(State.Errors(it)) } ?: run {
                when (sendReferralsUseCase.send(validationResult.message)) {
                    SendReferralsUseCase.SendReferralsResult.Success -> {
                        updateState(State.Idle)
                        emitNavigation(Navigate.NavigateEnd)
                    }
                    SendReferralsUseCase.SendReferralsResult.ServerError ->
                        updateState(State.Failed)
                    // Unauthorized returns to Idle without navigating; only ServerError shows
                    // Failed.
                    SendReferralsUseCase.SendReferralsResult.Unauthorized ->
                        updateState(State.Idle)
                }
            }
        }
    }

    fun navigateBack() {
        emitNavigation(Navigate.NavigateBack)
    }

    /**
     * These give BaseViewModel this screen's State values; loadingState maps to Failed, the same
     * state a ServerError produces. BaseViewModel rests in workingState and shows idleState while a
     * job runs, so the form rests Idle and is Working while it sends.
     */
    override val workingState: State
        get() = State.Idle
    override val loadingState: State
        get() = State.Failed
    override val idleState: State
        get() = State.Working
}
