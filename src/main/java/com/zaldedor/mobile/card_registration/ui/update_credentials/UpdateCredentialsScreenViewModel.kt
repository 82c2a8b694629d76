/*
 * Drives the update-credentials screen by running the use case's credentials update and turning
 * each result it emits into a screen state. A successful result also emits a navigation to the OTP
 * screen before the Success state is set. The when covers all five result values with no else
 * branch, so any new result value has to be handled here.
 */
package com.zaldedor.mobile.card_registration.ui.update_credentials

import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.UpdateCredentialsResult
import com.zaldedor.mobile.common.ui.BaseViewModel
import kotlinx.coroutines.flow.collect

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

    override val idleState: State get() = State.Working
    override val loadingState: State get() = State.Working
    override val workingState: State get() = State.Idle

    fun updateUserCredentials(username: String, password: String) {
        launchJob {
            // Every emission is collected, so a flow that emits several results updates the state
            // once per result.
            useCase.updateCredentials(username, password).collect { result ->
                updateState(
                    when (result) {
                        UpdateCredentialsResult.SUCCESS -> {
                            // The navigation is emitted inside the when, before updateState
                            // receives Success.
                            emitNavigation(Navigate.ToOtpScreen)
                            State.Success
                        }
                        UpdateCredentialsResult.INVALID_USERNAME -> State.InvalidUsername
                        UpdateCredentialsResult.INVALID_USERNAME_CHARACTERS -> State.InvalidUsernameCharacters
                        UpdateCredentialsResult.INVALID_PASSWORD -> State.InvalidPassword
                        UpdateCredentialsResult.FAILURE -> State.Failed
                    }
                )
            }
        }
    }
}
