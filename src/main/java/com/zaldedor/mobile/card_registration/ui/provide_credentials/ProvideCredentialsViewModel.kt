/*
 * Keeps the user name and password the screen types in, then runs the credentials check through
 * the card registration use case inside a job. The check runs only when both values are non-empty.
 * Its result becomes either a LoginState for the screen to render or a published OTP challenge
 * that the screen navigates to. Every failure path reports a login-failed event, and the
 * screen-opened event is sent once the screen is set up.
 */
package com.zaldedor.mobile.card_registration.ui.provide_credentials

import com.zaldedor.mobile.card_registration.domain.error.GeneralException
import com.zaldedor.mobile.card_registration.domain.error.InvalidPasswordException
import com.zaldedor.mobile.card_registration.domain.error.InvalidUsernameException
import com.zaldedor.mobile.card_registration.domain.error.SuspendedException
import com.zaldedor.mobile.card_registration.domain.error.UserBlockedException
import com.zaldedor.mobile.card_registration.domain.error.UserDisabledException
import com.zaldedor.mobile.card_registration.domain.model.OtpValidationChallenge
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.ConfirmCredentialsResult
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.LoginFailedEvent
import com.galdalor.android.identity.LoginFlowStartedEvent
import com.galdalor.android.identity.Logger
import com.galdalor.android.identity.ResultCallback12
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.flow.first

/**
 * ViewModel for login user.
 *
 * @property provideCredentialsUseCase [CardRegistrationUseCase] that confirms the credentials.
 * @property trackAnalyticsEventUseCase [ResultCallback12] required to track events.
 */
internal class ProvideCredentialsViewModel(
    private val provideCredentialsUseCase: CardRegistrationUseCase,
    private val trackAnalyticsEventUseCase: ResultCallback12
) : BaseJobViewModel<ProvideCredentialsViewModel.LoginState, RegistrationChallenge>() {

    override fun initialState(): LoginState = LoginState.Loading

    override fun loadingState(): LoginState = LoginState.Idle

    override fun idleState(): LoginState = LoginState.Loading

    /**
     * Login password access.
     */
    private var password = charArrayOf()

    /**
     * Login user access.
     */
    private var userName = charArrayOf()

    /**
     * Clears password and username from memory.
     * It is used to remove private data from memory.
     */
    private fun clearCredentials() {
        // Overwrites the arrays in place and keeps their length, so any other holder of the same
        // array also sees the dashes.
        userName.fill('-')
        password.fill('-')
    }

    fun onLoginSelected() {
        Logger.log<ProvideCredentialsViewModel>("Log in selected")
        // Both values need at least one character: user "a" with an empty password goes to the
        // else branch and shows EmptyFields.
        if (userName.isNotEmpty() && password.isNotEmpty()) {
            launchLogin(userName, password)
        } else {
            Logger.log<ProvideCredentialsViewModel>("userName or password is empty.")
            // Empty fields count as a failed login for analytics before the state changes.
            trackLoginFailure()
            setStateValue(LoginState.EmptyFields)
        }
    }

    fun onCancel() {
        // Only reports a failure and leaves the state alone; the screen calls this when there is
        // no internet connection.
        trackLoginFailure()
    }

    fun onPasswordChanged(newPassword: CharArray) {
        Logger.log<ProvideCredentialsViewModel>("Password changed: $newPassword")
        // Replaces the reference on every keystroke, because the screen's text watcher passes a
        // fresh array each time; the previous array is not wiped here.
        password = newPassword
        initState()
    }

    fun onScreenStarted() {
        trackScreenOpened()
    }

    fun onUserNameChanged(newUserName: CharArray) {
        Logger.log<ProvideCredentialsViewModel>("User name changed: $newUserName")
        userName = newUserName
        initState()
    }

    private fun launchLogin(userName: CharArray, password: CharArray) {
        launchJob {
            // Takes only the first emitted result, and toChallenge throws for every non-success
            // result. Use-case errors and those thrown results therefore both reach
            // handleLoginFailure; for example, BLOCKED becomes UserBlockedException and then
            // UserBlocked.
            runCatching { provideCredentialsUseCase.confirmCredentials(userName, password).first().toChallenge() }.fold(
                onSuccess = { handleLoginSuccess(it) },
                onFailure = { handleLoginFailure(it) }
            )
        }
    }

    private fun handleLoginFailure(e: Throwable) {
        Logger.log<ProvideCredentialsViewModel>("Log In failed with error: $e")
        trackLoginFailure()
        // Username and password errors both map to the same InvalidCredentials state.
        when (e) {
            is InvalidUsernameException, is InvalidPasswordException -> LoginState.InvalidCredentials
            is UserDisabledException -> LoginState.UserDisabled
            is UserBlockedException -> LoginState.UserBlocked
            is SuspendedException -> {
                // Suspension is the only failure that wipes the stored credentials; the other
                // failures keep them.
                clearCredentials()
                LoginState.Suspended
            }

            else -> LoginState.UnknownError
        }.also {
            resetState(it)
        }
    }

    private fun handleLoginSuccess(result: RegistrationChallenge) {
        Logger.log<ProvideCredentialsViewModel>("Log In success with result: $result")
        // Credentials are wiped and Success is set before the challenge is published, and the
        // screen's onEvent then clears the fields and navigates.
        clearCredentials()
        resetState(LoginState.Success)
        publishValue(result)
    }

    /**
     * Sends Login Failed flow event to analytics
     */
    private fun trackLoginFailure() {
        // Sent from the empty-fields, cancel and failed-login paths.
        trackAnalyticsEventUseCase.onResult(LoginFailedEvent)
    }

    /**
     * Sends Login Screen Opened flow event to analytics
     */
    private fun trackScreenOpened() {
        // Triggered through onScreenStarted, which the screen calls at the end of setupView.
        trackAnalyticsEventUseCase.onResult(LoginFlowStartedEvent)
    }

    /**
     * SUCCESS means the server asks for the OTP next; the other results fail with the errors
     * handleLoginFailure maps to a state.
     */
    private fun ConfirmCredentialsResult.toChallenge(): RegistrationChallenge = when (this) {
        // SUCCESS is the only result that yields a challenge.
        ConfirmCredentialsResult.SUCCESS -> OtpValidationChallenge
        // INVALID is reported as a password error, so the screen shows the invalid-credentials
        // dialog.
        ConfirmCredentialsResult.INVALID -> throw InvalidPasswordException
        ConfirmCredentialsResult.DISABLED -> throw UserDisabledException
        ConfirmCredentialsResult.BLOCKED -> throw UserBlockedException
        // FAILURE matches no specific case in handleLoginFailure and ends as UnknownError.
        ConfirmCredentialsResult.FAILURE -> throw GeneralException()
    }

    /**
     * The screen stops the button's loading indicator for every state except Loading, and Idle
     * falls into its no-op branch.
     */
    sealed class LoginState {
        object Idle : LoginState()
        object Success : LoginState()
        object Loading : LoginState()
        object EmptyFields : LoginState()
        object UnknownError : LoginState()
        object InvalidCredentials : LoginState()
        object UserDisabled : LoginState()
        object UserBlocked : LoginState()
        object Suspended : LoginState()
    }
}
