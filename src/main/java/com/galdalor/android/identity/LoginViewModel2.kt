/*
 * Runs the username-and-password sign-in screen and publishes its progress to observers as
 * ViewState values. logIn passes the typed credentials to launchLogin. launchLogin marks the
 * screen Working, runs either the ordinary sign-in or the forgot-passcode sign-in depending on the
 * current username screen, and blanks the caller's arrays afterwards. The resolve functions turn
 * the use case's result into a single ViewState. Every state goes through updateState, which
 * stores it in state, sends it on a conflated broadcast channel and can finish the flow.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.LoginViewModel2.ViewState.ErrorCodeState
import com.galdalor.android.identity.LoginViewModel2.ViewState.ExpiredActionTokenState
import com.galdalor.android.identity.LoginViewModel2.ViewState.FailedState
import com.galdalor.android.identity.LoginViewModel2.ViewState.RetryState
import com.galdalor.android.identity.journey.authentication.AuthenticationExpired
import com.galdalor.android.identity.journey.authentication.AuthenticationFailed
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled
import com.galdalor.android.identity.journey.authentication.ExpiredActionToken
import com.galdalor.android.identity.journey.authentication.InvalidCredentials
import com.galdalor.android.identity.journey.authentication.OtpResendLimitExceeded
import com.galdalor.android.identity.journey.authentication.RegistrationExpired
import com.galdalor.android.identity.journey.authentication.UserDisabled
import com.galdalor.android.identity.journey.authentication.username.RegisterFormConfig
import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration
import com.galdalor.android.identity.journey.authentication.navigation.ForgotCredentialsEvent
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

internal class LoginViewModel2(
    private val credentialsStorage: StorageComponent,
    private val useCase: AuthenticationUseCase,
    private val configuration: IdentityConfiguration,
    private val identityNavigationListener: IdentityJourneyNavigator,
    private val identityFlow: IdentityFlowManager
) : ViewModel() {

    public companion object {
        /**
         * Milliseconds that waitForUsernameScreen waits before it sends Idle.
         */
        public const val DELAY_WAIT_FOR_USERNAME_SCREEN = 500L
    }

    /**
     * Working comes from launchLogin. Redirect comes from an Unknown sign-in result or the
     * external-login launch mode. Restart is chosen only when a result is resolved with isRetry
     * set to true.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object Initial : ViewState()
        object Working : ViewState()
        object Redirect : ViewState()
        object Restart : ViewState()
        object Done : ViewState()
        data class UserDisabled(val errorDataModel: ErrorDataModel) : ViewState()
        data class UnexpectedError(val errorDataModel: ErrorDataModel) : ViewState()
        data class FailedState(val errorText: DeferredText) : ViewState()
        data class ErrorCodeState(val errorCode: Int) : ViewState()
        data class ExpiredActionTokenState(val errorDataModel: ErrorDataModel) : ViewState()
        data class RetryState(val errorDataModel: ErrorDataModel, val isRetry: Boolean) : ViewState()
    }

    /**
     * Holds the last state given to updateState and is set inside its coroutine; only logIn reads
     * it, to ignore overlapping sign-ins.
     */
    private var state: ViewState? = null

    /**
     * Because the channel is CONFLATED, a new subscriber gets the latest state, and a slow one
     * sees only the newest value, so it can miss short-lived states such as Working.
     */
    @ExperimentalCoroutinesApi
    private val stateFlow = BroadcastChannel<ViewState>(Channel.CONFLATED)

    /**
     * Each read opens a new subscription whose flow can be collected once and cancels that
     * subscription when collection ends, so read the property again for each collector.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val stateFlowCollector: Flow<ViewState>
        get() = stateFlow.openSubscription().consumeAsFlow()

    /**
     * Sends the launch-mode state from getInitialState, which the conflated channel keeps for
     * collectors that subscribe later.
     */
    init {
        updateState()
    }

    /**
     * Uses the same pending check that makes an expired session retryable.
     */
    fun isUsernameAvailable() = identityFlow.isPendingFlow()

    /**
     * Sends Idle after the wait without finishing the flow; the wait is cancelled if
     * viewModelScope is cleared first.
     */
    fun waitForUsernameScreen() {
        viewModelScope.launch {
            delay(DELAY_WAIT_FOR_USERNAME_SCREEN)
            updateState(ViewState.Idle, false)
        }
    }

    /**
     * Non-null only while currentUsernameScreen returns a
     * ForgotPasscodeUsernameScreenConfiguration; launchLogin and canNavigateBack both branch on
     * this.
     */
    fun getForgotPasscodeUsernameScreenConfig(): ForgotPasscodeUsernameScreenConfiguration? {
        return currentUsernameScreen() as? ForgotPasscodeUsernameScreenConfiguration
    }

    /**
     * The flow manager's error state switches every lookup, including the texts in getFailureText,
     * to the forgot-passcode username screen.
     */
    fun currentUsernameScreen(): RegisterFormConfig {
        return when {
            identityFlow.isErrorState() -> configuration.forgotPasscodeScreens.usernameScreenConfiguration
            else -> configuration.usernameScreen
        }
    }

    /**
     * Both arrays are overwritten with spaces once the sign-in coroutine ends, fails or is
     * cancelled, so callers must not reuse them. The Working check sees only states that
     * updateState has already applied.
     */
    fun logIn(enteredUsername: CharArray, enteredPassword: CharArray) {
        if (state == ViewState.Working) {
            BBLogger.warning(logTag(this), "logIn() called while already working: this call is ignored")
        } else {
            val usernameString = enteredUsername.concatToString()

            launchLogin(
                usernameString = usernameString,
                password = enteredPassword,
                authenticate = {
                    val result = useCase.authenticate(usernameString.toCharArray(), enteredPassword)
                    // A signed-in user is remembered, so the passcode sign-in finds them later.
                    if (result is AuthenticationUseCase.AuthenticationResult.Unknown) {
                        AuthenticationJourneyStorageKt.setUsername(credentialsStorage, usernameString)
                    }
                    getUsernameConfiguration()?.let {
                        // isRetry is false here, so an expired session in a pending flow becomes
                        // RetryState and the Restart branches do not apply. If the username
                        // configuration is null, this call sends no state.
                        updateState(resolveAuthenticationResult(it, result, false), false)
                    }
                },
                authenticateForgotPasscode = {
                    // The use case's forgot-passcode sign-in: the server then asks for the new passcode.
                    val result = useCase.registerPasscode(usernameString.toCharArray(), enteredPassword)
                    val forgotPasscodeConfiguration = getForgotPasscodeUsernameScreenConfig()
                    if (result is AuthenticationUseCase.PasscodeRegistrationResult.Failure && forgotPasscodeConfiguration != null) {
                        // The cause is wrapped in an AuthenticationResult.Failure so the failure
                        // mapping can be reused; for example, InvalidCredentials becomes
                        // FailedState with the invalid-credentials text.
                        updateState(
                            resolveForgotPasscodeFailure(
                                forgotPasscodeConfiguration,
                                AuthenticationUseCase.AuthenticationResult.Failure(result.cause)
                            ),
                            false
                        )
                    } else if (result is AuthenticationUseCase.PasscodeRegistrationResult.Success) {
                        // The new passcode is set: Initial opens the forgot-passcode success screen,
                        // and the journey's flows (its forgot-passcode state) end.
                        updateState(ViewState.Initial, true)
                    }
                },
                clearCredentials = {
                    enteredUsername.fill(' ')
                    enteredPassword.fill(' ')
                }
            )
        }
    }

    /**
     * Runs on viewModelScope, so leaving the screen cancels the sign-in; the finally block still
     * clears the credentials.
     */
    private fun launchLogin(
        usernameString: String,
        password: CharArray,
        authenticate: suspend () -> Unit,
        authenticateForgotPasscode: suspend () -> Unit,
        clearCredentials: () -> Unit
    ) {
        viewModelScope.launch {
            // Sent before any network call, so a second logIn made meanwhile is ignored.
            updateState(ViewState.Working, false)
            try {
                // Evaluated when the coroutine runs, not when logIn was called.
                if (getForgotPasscodeUsernameScreenConfig() != null) {
                    authenticateForgotPasscode()
                } else {
                    authenticate()
                }
            } finally {
                clearCredentials()
            }
        }
    }

    public fun reset(): Unit = updateState(ViewState.Idle)

    /**
     * Only the forgot-passcode username screen was opened over another screen, so only it goes back.
     */
    fun canNavigateBack(): Boolean = getForgotPasscodeUsernameScreenConfig() != null

    /**
     * Opens the forgot-credentials screen through the journey's own show event for it (the navigator
     * shows it whatever the launch mode; navigateToDestination would end an external-login journey).
     */
    fun forgotCredentials() {
        identityNavigationListener.onNavigationEvent(ForgotCredentialsEvent())
    }

    /**
     * An expired session in the middle of a pending flow (the steps after the password) is retried
     * with the same credentials.
     */
    private fun AuthenticationUseCase.AuthenticationResult.Failure.isRetryable(flow: IdentityFlowManager): Boolean =
        cause is AuthenticationExpired && flow.isPendingFlow()

    /**
     * An expired session once the flow's steps are done restarts the sign-in.
     */
    private fun AuthenticationUseCase.AuthenticationResult.Failure.requiresRestart(flow: IdentityFlowManager): Boolean =
        cause is AuthenticationExpired && flow.isCompletedFlow()

    /**
     * An expired action token within a pending flow restarts that flow.
     */
    private fun AuthenticationUseCase.AuthenticationResult.Failure.requiresFlowRestart(flow: IdentityFlowManager): Boolean =
        cause is ExpiredActionToken && flow.isPendingFlow()

    /**
     * Returns null when the current screen is not a UsernameScreenConfiguration.
     */
    public fun getUsernameConfiguration(): UsernameScreenConfiguration? {
        return currentUsernameScreen() as? UsernameScreenConfiguration
    }

    /**
     * The tag is taken from the result object, and only the cause's class name and message are
     * logged.
     */
    private fun logError(authenticationResult: AuthenticationUseCase.AuthenticationResult.Failure) {
        BBLogger.warning(
            logTag(authenticationResult),
            "Cause: ${authenticationResult.cause::class.simpleName}, " +
                "Error: ${authenticationResult.cause.message}"
        )
    }

    /**
     * A cause message that parses as an integer becomes ErrorCodeState; for example, "12" gives
     * errorCode 12. A null or non-numeric message falls back to FailedState with the screen's
     * failure text.
     */
    private fun resolveErrorCodeError(authenticationResult: AuthenticationUseCase.AuthenticationResult.Failure): ViewState =
        authenticationResult.cause
            .message
            ?.toIntOrNull()
            ?.let { ErrorCodeState(errorCode = it) }
            ?: FailedState(errorText = getFailureText(authenticationResult.cause))

    /**
     * Reads from whichever screen currentUsernameScreen returns at call time; every other cause
     * gets the unknown-failure text.
     */
    private fun getFailureText(cause: AuthenticationUseCase.AuthenticationResult.Failure.Cause): DeferredText = when (cause) {
        is InvalidCredentials -> currentUsernameScreen().invalidCredentialsText
        is AuthenticationFailed -> currentUsernameScreen().loginFailedText
        else -> currentUsernameScreen().unknownFailureText
    }

    /**
     * Only the fallback branch logs, so cancellations, OTP limits, disabled users and expired
     * tokens are not logged here.
     */
    private fun resolveAuthenticationFailure(
        usernameScreenConfiguration: UsernameScreenConfiguration,
        authenticationResult: AuthenticationUseCase.AuthenticationResult.Failure
    ): ViewState =
        when (authenticationResult.cause) {
            is AuthenticatorCancelled -> ViewState.Idle

            is OtpResendLimitExceeded -> resolveErrorCodeError(authenticationResult)

            is UserDisabled -> getUserDisabledState(configuration)

            is ExpiredActionToken,
            is RegistrationExpired -> getExpiredTokenError(usernameScreenConfiguration)

            else -> {
                logError(authenticationResult)
                FailedState(errorText = getFailureText(authenticationResult.cause))
            }
        }

    /**
     * Like resolveAuthenticationFailure, but InvalidCredentials keeps its text and every other
     * unlisted cause, expired tokens included, becomes UnexpectedError.
     */
    private fun resolveForgotPasscodeFailure(
        forgotPasscodeConfiguration: ForgotPasscodeUsernameScreenConfiguration,
        authenticationResult: AuthenticationUseCase.AuthenticationResult.Failure
    ): ViewState =
        when (authenticationResult.cause) {
            is AuthenticatorCancelled -> ViewState.Idle

            is OtpResendLimitExceeded -> resolveErrorCodeError(authenticationResult)

            is UserDisabled -> getUserDisabledState(configuration)

            is InvalidCredentials -> FailedState(errorText = currentUsernameScreen().invalidCredentialsText)

            else -> {
                logError(authenticationResult)
                getUnexpectedErrorState(forgotPasscodeConfiguration)
            }
        }

    /**
     * A retryable expiry is checked before the restart checks. Example: ExpiredActionToken in a
     * pending flow with isRetry false is not retryable, and both restart branches need isRetry, so
     * resolveAuthenticationFailure returns ExpiredActionTokenState.
     */
    private fun resolveAuthenticationResult(
        usernameScreenConfiguration: UsernameScreenConfiguration,
        authenticationResult: AuthenticationUseCase.AuthenticationResult,
        isRetry: Boolean
    ): ViewState = when (authenticationResult) {
        is AuthenticationUseCase.AuthenticationResult.Unknown -> ViewState.Redirect

        is AuthenticationUseCase.AuthenticationResult.Failure ->
            if (authenticationResult.isRetryable(identityFlow)) {
                // If the username configuration is null, the failure is mapped as an ordinary one.
                getUsernameConfiguration()?.let { getRetryState(it, isRetry) }
                    ?: resolveAuthenticationFailure(usernameScreenConfiguration, authenticationResult)
            } else if (authenticationResult.requiresRestart(identityFlow) && isRetry) {
                // Reached when the session expires after the flow's steps are done, and only on a
                // retry.
                ViewState.Restart
            } else if (authenticationResult.requiresFlowRestart(identityFlow) && isRetry) {
                ViewState.Restart
            } else {
                resolveAuthenticationFailure(usernameScreenConfiguration, authenticationResult)
            }
    }

    /**
     * Used for both expired action tokens and expired registrations.
     */
    private fun getExpiredTokenError(usernameScreenConfiguration: UsernameScreenConfiguration): ViewState =
        ExpiredActionTokenState(
            ErrorDataModel(
                usernameScreenConfiguration.expiredTokenErrorTitle,
                usernameScreenConfiguration.expiredTokenErrorMessage,
                usernameScreenConfiguration.expiredTokenErrorButtonText
            )
        )

    private fun getRetryState(usernameScreenConfiguration: UsernameScreenConfiguration, isRetry: Boolean): ViewState =
        RetryState(
            ErrorDataModel(
                usernameScreenConfiguration.retryErrorTitle,
                usernameScreenConfiguration.retryErrorMessage,
                usernameScreenConfiguration.retryErrorButtonText
            ),
            isRetry
        )

    private fun getUnexpectedErrorState(
        forgotPasscodeConfiguration: ForgotPasscodeUsernameScreenConfiguration
    ): ViewState.UnexpectedError = ViewState.UnexpectedError(
        ErrorDataModel(
            forgotPasscodeConfiguration.unexpectedErrorTitle,
            forgotPasscodeConfiguration.unexpectedErrorText,
            forgotPasscodeConfiguration.unexpectedErrorButtonText
        )
    )

    /**
     * Texts come from the identity configuration rather than the screen, so both sign-in paths
     * show the same ones.
     */
    private fun getUserDisabledState(identityConfiguration: IdentityConfiguration): ViewState.UserDisabled =
        ViewState.UserDisabled(
            ErrorDataModel(
                identityConfiguration.userDisabledErrorTitle,
                identityConfiguration.userDisabledErrorMessage,
                identityConfiguration.userDisabledErrorButtonText
            )
        )

    /**
     * The default newState is evaluated on each call, so updateState() follows the current launch
     * mode. Sending replaces any unread value on the conflated channel. finish runs after the send
     * and only when isFinished is true, as after a successful passcode registration.
     */
    private fun updateState(
        newState: ViewState = getInitialState(),
        isFinished: Boolean = false
    ) {
        viewModelScope.launch {
            state = newState
            stateFlow.send(newState)
            if (isFinished) {
                identityFlow.finish()
            }
        }
    }

    /**
     * With no UsernameScreenConfiguration, or with REQUIRE_USERNAME_AND_PASSWORD, the screen
     * starts Idle; EXPECT_EXTERNAL_LOGIN starts in Redirect.
     */
    private fun getInitialState(): ViewState = when (getUsernameConfiguration()?.launchMode) {
        null -> ViewState.Idle
        UsernameScreenConfiguration.LaunchMode.REQUIRE_USERNAME_AND_PASSWORD -> ViewState.Idle
        UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN -> ViewState.Redirect
    }
}
