/*
 * A view model drives a username and password login screen: it holds the typed values, publishes
 * screen states through a conflated broadcast channel and one-off navigation commands through a
 * rendezvous channel. logIn and checkSession call AuthenticationUseCase on viewModelScope and turn
 * its results into states, and logIn saves the credentials only after a successful result.
 * Navigation events from the emitter are mapped to enrollment steps, and three of those steps also
 * move the screen to Waiting. Once the state is Waiting, only forced posts replace it, and only
 * the results of logIn and checkSession are posted with force. The view model registers itself as
 * a navigation listener only when retainDependencies is false, and removes itself in onCleared
 * under the same condition.
 */
package com.galdalor.android.identity.journey.authentication.username

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.biometric.CustomBiometricAuthenticator
import com.galdalor.android.identity.journey.authentication.feature.FeatureFlags
import com.galdalor.android.identity.journey.authentication.input_required.CustomInputRequiredAuthenticator
import com.galdalor.android.identity.journey.authentication.navigation.AuthenticationSuccessEvent
import com.galdalor.android.identity.journey.authentication.navigation.IdentityNavigationListener
import com.galdalor.android.identity.journey.authentication.passcode.CustomPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.saveCredentials
import com.galdalor.android.identity.journey.authentication.toCharArray
import com.galdalor.android.listeners.NavigationEventListener
import com.galdalor.android.navigation.NavigationEvent
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.retail.journey.NavigationEventEmitter
import com.galdalor.android.identity.logTag
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class UsernameViewModel(
    private val credentialsStorage: StorageComponent,
    private val useCase: AuthenticationUseCase,
    private val navigationEventEmitter: NavigationEventEmitter,
    private val configuration: UsernameScreenConfiguration,
    private val featureFlags: FeatureFlags,
    private val identityNavigationListener: IdentityNavigationListener,
) : ViewModel(), NavigationEventListener {

    /**
     * One-off commands for the screen, read from navigations, so each command reaches one
     * receiver.
     */
    sealed class Navigate {
        object ToBiometricEnrollment : Navigate()
        object ToInputRequired : Navigate()
        object ToPasscodeEnrollment : Navigate()
        object ToInputRequiredConfirmation : Navigate()
        object BackFromEnrollment : Navigate()
    }

    /**
     * Screen states read from states. Failed carries the text to show and falls back to the
     * initial state after three seconds.
     */
    sealed class State {
        object Idle : State()
        object Incomplete : State()
        object Working : State()
        data class Failed(val displayMessage: DeferredText) : State()
        object Waiting : State()
    }

    /**
     * Stays null until the first launched post runs. The Waiting and Working checks compare
     * against it.
     */
    private var currentState: State? = null
    /**
     * Because the channel is conflated, a subscriber sees only the latest state, and a new
     * subscriber starts from the most recent one.
     */
    private val stateChannel = BroadcastChannel<State>(Channel.CONFLATED)
    /**
     * This is a rendezvous channel, so send suspends until the screen receives the command.
     */
    private val navigationChannel = Channel<Navigate>()

    private var usernameValue: CharSequence = ""
    private var passwordValue: CharSequence = ""

    val username: CharSequence get() = usernameValue
    val password: CharSequence get() = passwordValue

    /**
     * Posts the configured initial state straight away, so a subscriber has a value to read.
     */
    init {
        postState()
        if (!featureFlags.retainDependencies) {
            navigationEventEmitter.addNavigationEventListener(this)
        }
    }

    /**
     * Every caller shares the same channel, so several readers would split the commands between
     * them.
     */
    val navigations: ReceiveChannel<Navigate> get() = navigationChannel

    /**
     * Each read opens a new subscription, which the caller must cancel when done.
     */
    @ExperimentalCoroutinesApi
    val states: ReceiveChannel<State> get() = stateChannel.openSubscription()

    /**
     * Both fields must be non-empty; a blank but non-empty value still passes.
     */
    private fun canSubmit() = password.isNotEmpty() && username.isNotEmpty()

    /**
     * Post a state to be observed through [states].
     *
     * @param state to post.
     * @param force whether the posted state must be observed in any case (i.e. whether to override
     * [State.Waiting]).
     */
    private fun postState(state: State = initialState(), force: Boolean = false) {
        // Example: posting Failed sends it, waits 3000 ms and then posts initialState without
        // force. If Waiting was forced in the meantime, that reset is dropped. If the configured
        // initial state is WAITING, the failure clears into Waiting.
        viewModelScope.launch {
            // If the current state is [State.Waiting], avoid posting a new state (except if forced).
            if (!force && currentState == State.Waiting) return@launch
            currentState = state
            state.javaClass.simpleName.let { BBLogger.debug(this@UsernameViewModel.logTag, "New state: $it") }
            stateChannel.send(state)
            if (state is State.Failed) {
                delay(3000L)
                postState()
            }
        }
    }

    /**
     * Maps the configured InitialState to the matching screen state.
     */
    private fun initialState(): State = when (configuration.initialState) {
        UsernameScreenConfiguration.InitialState.IDLE -> State.Idle
        UsernameScreenConfiguration.InitialState.WAITING -> State.Waiting
    }

    /**
     * Cancelled and any cause that is not listed fall through to the generic message.
     */
    private fun failureMessage(cause: AuthenticationUseCase.AuthenticateResult.Failure.Cause): DeferredText {
        return when (cause) {
            is AuthenticationUseCase.AuthenticateResult.Failure.Cause.Unavailable ->
                configuration.unavailableMessage
            is AuthenticationUseCase.AuthenticateResult.Failure.Cause.InvalidCredentials ->
                configuration.invalidCredentialsMessage
            else -> configuration.genericErrorMessage
        }
    }

    fun logIn() {
        // Read before the coroutine starts, so this guard sees only a Working state that an
        // earlier launch has already set.
        if (currentState == State.Working) {
            BBLogger.warning(logTag, "logIn() called while already working: this call is ignored")
            return
        }
        // The values are captured now, so edits made while the request runs don't change what is
        // submitted or saved.
        val passwordCopy = password
        val usernameCopy = username
        viewModelScope.launch {
            // If either field is empty, the screen shows Incomplete and the use case is not
            // called.
            if (!canSubmit()) {
                postState(State.Incomplete)
                return@launch
            }
            postState(State.Working)
            val result = useCase.authenticate(
                passwordCopy.toCharArray(),
                usernameCopy.toCharArray(),
            )
            val success = result is AuthenticationUseCase.AuthenticateResult.Success
            // Only the password copy is passed to saveCredentials, and only after a Success
            // result.
            if (success) {
                saveCredentials(
                    credentialsStorage,
                    passwordCopy,
                )
            }
            // The post is forced so the result replaces a Waiting state. Success moves to Waiting,
            // and a failure shows its mapped message.
            postState(
                when {
                    success -> State.Waiting
                    result is AuthenticationUseCase.AuthenticateResult.Failure -> State.Failed(
                        displayMessage = failureMessage(result.cause),
                    )
                    else -> throw NoWhenBranchMatchedException()
                },
                true,
            )
        }
    }

    /**
     * Each change reposts the initial state, which clears Incomplete or Failed unless the screen
     * is Waiting.
     */
    fun updateUsername(value: CharSequence) {
        usernameValue = value
        postState()
    }

    fun updatePassword(value: CharSequence) {
        passwordValue = value
        postState()
    }

    public override fun onCleared() {
        if (!featureFlags.retainDependencies) {
            navigationEventEmitter.removeNavigationEventListener(this)
        }
    }

    /**
     * A show event is matched by comparing targetPageId with the simple class name of each custom
     * authenticator. A dismiss event maps to BackFromEnrollment, and any other event is ignored.
     */
    override fun onNavigationEvent(navEvent: NavigationEvent) {
        viewModelScope.launch {
            val navigation = when {
                BBAuthenticatorPresenter.isAuthenticatorShowEvent(navEvent) -> when (navEvent.targetPageId) {
                    CustomPasscodeAuthenticator::class.simpleName -> Navigate.ToPasscodeEnrollment
                    CustomBiometricAuthenticator::class.simpleName -> Navigate.ToBiometricEnrollment
                    CustomInputRequiredAuthenticator::class.simpleName -> Navigate.ToInputRequired
                    else -> null
                }
                BBAuthenticatorPresenter.isAuthenticatorDismissEvent(navEvent) -> Navigate.BackFromEnrollment
                else -> null
            } ?: return@launch
            // Only handling the events that are declared in the `Navigate` sealed class above. The other events are not handled in this journey.
            navigation.javaClass.simpleName.let { BBLogger.debug(this@UsernameViewModel.logTag, "Sending event: $it") }
            navigationChannel.send(navigation)
            // Waiting is posted only after the screen has received the command. BackFromEnrollment
            // and ToInputRequiredConfirmation leave the state unchanged.
            if (navigation == Navigate.ToBiometricEnrollment || navigation == Navigate.ToPasscodeEnrollment || navigation == Navigate.ToInputRequired) {
                postState(State.Waiting)
            }
        }
    }

    /**
     * Checks for an existing session. On success it either reports AuthenticationSuccessEvent to
     * the identity listener, when dependencies are retained, or sends ToInputRequiredConfirmation
     * to the screen.
     */
    fun checkSession() {
        viewModelScope.launch {
            val result = useCase.checkSession()
            // Waits DELAY_WAIT_FOR_USERNAME_SCREEN (300 ms) after the check returns and before
            // acting on the result.
            delay(DELAY_WAIT_FOR_USERNAME_SCREEN)
            if (result is AuthenticationUseCase.AuthenticateResult.Success) {
                if (featureFlags.retainDependencies) {
                    identityNavigationListener.onNavigationEvent(AuthenticationSuccessEvent())
                } else {
                    navigationChannel.send(Navigate.ToInputRequiredConfirmation)
                }
            }
            // Success and a Cancelled failure both end in Idle without a message. Any other
            // failure shows its mapped text, and the state is forced so it replaces Waiting.
            val state = when {
                result is AuthenticationUseCase.AuthenticateResult.Success -> State.Idle
                result is AuthenticationUseCase.AuthenticateResult.Failure &&
                    result.cause is AuthenticationUseCase.AuthenticateResult.Failure.Cause.Cancelled -> State.Idle
                result is AuthenticationUseCase.AuthenticateResult.Failure -> State.Failed(
                    displayMessage = failureMessage(result.cause),
                )
                else -> throw NoWhenBranchMatchedException()
            }
            postState(state, true)
        }
    }

    private companion object {
        /**
         * Delay in milliseconds applied in checkSession before navigating or posting the state.
         */
        const val DELAY_WAIT_FOR_USERNAME_SCREEN = 300L
    }
}
