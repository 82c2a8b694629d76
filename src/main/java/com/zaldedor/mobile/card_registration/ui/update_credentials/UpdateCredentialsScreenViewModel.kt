package com.zaldedor.mobile.card_registration.ui.update_credentials

import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.UpdateCredentialsResult
import com.zaldedor.mobile.common.ui.BaseViewModel
import kotlinx.coroutines.flow.collect

/**
 * Maps each credential update result to a screen state; only success also navigates.
 */
internal class UpdateCredentialsScreenViewModel(
    private val useCase: CardRegistrationUseCase
) : BaseViewModel<
        UpdateCredentialsScreenViewModel.State,
        UpdateCredentialsScreenViewModel.Navigate
        >() {

    sealed class State {
        object Idle : State()
        object Working : State()
        object InvalidUsername : State()
        object InvalidUsernameCharacters : State()
        object InvalidPassword : State()
        object Failed : State()
        object Success : State()
    }

    sealed class Navigate {
        object ToOtpScreen : Navigate()
    }

    override fun getIdleState(): State = State.Working
    override fun getLoadingState(): State = State.Working
    override fun getWorkingState(): State = State.Idle

    fun updateUserCredentials(username: String, password: String) {
        launchJob {
            // Each emitted result replaces the current state, so the last emission decides what
            // the screen shows.
            useCase.updateCredentials(username, password).collect { result ->
                updateState(
                    when (result) {
                        UpdateCredentialsResult.Success -> {
                            // Navigation is emitted before Success is set, because the when is
                            // evaluated before updateState runs.
                            emitNavigation(Navigate.ToOtpScreen)
                            State.Success
                        }
                        UpdateCredentialsResult.InvalidUsername -> State.InvalidUsername
                        UpdateCredentialsResult.InvalidUsernameCharacters -> State.InvalidUsernameCharacters
                        UpdateCredentialsResult.InvalidPassword -> State.InvalidPassword
                        UpdateCredentialsResult.Failed -> State.Failed
                    }
                )
            }
        }
    }
}
