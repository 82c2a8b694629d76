/*
 * Holds the typed username and password for the alternative login step and, on submit, checks that
 * both are filled in. It then sends them as char arrays to the card registration use case's
 * credential check and turns its first result into a screen state. On success it also emits
 * navigation to the OTP screen and stores the credentials through the credentials handler. Each
 * edit of a field calls resetState from the base class, and the work runs inside launchJob.
 */
package com.zaldedor.mobile.card_registration.ui.alternative_login

import android.annotation.SuppressLint
import app.common.utils.text.extensions.toCharArray
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.zaldedor.mobile.common.utils.UserCredentials
import kotlinx.coroutines.flow.first

@SuppressLint("SimpleDateFormat")
class LoginScreenViewModel(
    private val credentialsHandler: CredentialsHandler,
    private val cardRegistrationUseCase: CardRegistrationUseCase
) : BaseViewModel<LoginScreenViewModel.State, LoginScreenViewModel.Navigate>() {

    sealed class State {
        object Idle : State()
        object Incomplete : State()
        object Invalid : State()
        object Working : State()
        object Success : State()
        object Failed : State()
        object Disabled : State()
        object Blocked : State()
    }

    sealed class Navigate {
        object ToOtpScreen : Navigate()
    }

    /**
     * Both fields start empty, so submitting before anything is typed ends in Incomplete without
     * calling the use case.
     */
    private var username: CharSequence = ""
    private var password: CharSequence = ""

    /**
     * Only emptiness is checked, so a single space counts as filled in.
     */
    private fun isFormComplete(): Boolean {
        return username.isNotEmpty() && password.isNotEmpty()
    }

    fun getPassword(): CharSequence {
        return this.password
    }

    fun getUsername(): CharSequence {
        return this.username
    }

    override val idleState: State get() {
        return State.Working
    }

    override val loadingState: State get() {
        return State.Working
    }

    override val workingState: State get() {
        return State.Idle
    }

    fun setUsername(username: CharSequence) {
        this.username = username
        resetState()
    }

    fun setPassword(password: CharSequence) {
        this.password = password
        resetState()
    }

    fun submitCredentials() {
        launchJob {
            // Copying to Strings first fixes the values sent and saved, so edits made while the
            // job runs do not change them.
            val usernameValue = username.toString()
            val passwordValue = password.toString()

            if (!isFormComplete()) {
                emitState(State.Incomplete)
                return@launchJob
            }
            // first() takes only the first value of the flow and suspends until one arrives; if
            // the flow ends without a value, it throws NoSuchElementException.
            val state = when (
                cardRegistrationUseCase.confirmCredentials(
                    username = usernameValue.toCharArray(),
                    password = passwordValue.toCharArray(),
                ).first()
            ) {
                // Navigation is emitted before the credentials are saved, and the saved username
                // and password are rebuilt from char arrays into the same text.
                CardRegistrationUseCase.ConfirmCredentialsResult.SUCCESS -> {
                    emitNavigation(Navigate.ToOtpScreen)
                    credentialsHandler.saveCredentials(
                        UserCredentials(
                            username = usernameValue.toCharArray().joinToString(""),
                            password = passwordValue.toCharArray().joinToString("")
                        )
                    )
                    State.Success
                }
                // The other results map one-to-one onto states and trigger no navigation.
                CardRegistrationUseCase.ConfirmCredentialsResult.INVALID -> State.Invalid

                CardRegistrationUseCase.ConfirmCredentialsResult.FAILURE -> State.Failed
                CardRegistrationUseCase.ConfirmCredentialsResult.DISABLED -> State.Disabled

                CardRegistrationUseCase.ConfirmCredentialsResult.BLOCKED -> State.Blocked
            }
            // Every branch of the when gives a state here, while the Incomplete case has already
            // returned through emitState and never reaches updateState.
            updateState(
                state
            )
        }
    }
}
