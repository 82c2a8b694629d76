/*
 * Turns session checks and identity-flow state into navigation actions for a screen. On creation
 * it asks the auth client whether the session is valid and builds the session listener from that
 * answer. startSessionWatch and each VALID session change recompute a phase from device
 * registration and flow state, derive at most one action, and send it through a channel that
 * collectJourneyEvents drains.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.clients.auth.AuthClient
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.SessionStateCallback
import com.galdalor.android.listeners.SessionListener
import com.galdalor.android.modules.SessionState
import com.galdalor.android.plugins.storage.StorageComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import kotlin.coroutines.suspendCoroutine

internal class IdentityViewModel(
    private val authClient: AuthClient,
    private val useCase: AuthenticationUseCase,
    private val autoStart: Boolean,
    private val firstStartBlocker: Boolean,
    private val secondStartBlocker: Boolean,
    private val thirdStartBlocker: Boolean,
    private val fourthStartBlocker: Boolean,
    private val fifthStartBlocker: Boolean,
    private val credentialsStorage: StorageComponent,
    private val identityFlow: IdentityFlowManager,
) : ViewModel() {

    sealed class NavigationAction {
        object NoneAction : NavigationAction()
        object ShowLoginAction : NavigationAction()
        object ShowConfirmationAction : NavigationAction()
    }

    sealed class SessionPhase {
        object PendingPhase : SessionPhase()
        object ActivePhase : SessionPhase()
    }

    /**
     * Assigned only inside sessionJob, once the first validity check returns; reading
     * sessionListener before then throws UninitializedPropertyAccessException.
     */
    private lateinit var innerSessionListener: SessionStateListener
    /**
     * Default capacity is rendezvous, so each send suspends until collectJourneyEvents receives
     * it.
     */
    private val eventChannel = Channel<NavigationAction>()
    private val sessionJob: Job = viewModelScope.launch {
        innerSessionListener = SessionStateListener(checkSessionValidity())
    }
    private var currentPhase: SessionPhase = SessionPhase.PendingPhase
    var sessionValid = false
    /**
     * Marks that the one blocked start has been skipped, so at most one startSessionWatch call is
     * swallowed.
     */
    private var sessionExpiredHandled = false

    val navigationEvents: ReceiveChannel<NavigationAction>
        get() = eventChannel

    val sessionListener: SessionListener
        get() = innerSessionListener

    /**
     * A VALID report runs refreshState before state is stored; neither refreshState nor
     * updatePhase reads state.
     */
    inner class SessionStateListener(initialState: SessionState) : SessionListener {
        var state: SessionState = initialState
            private set

        override fun onSessionStateChange(sessionState: SessionState) {
            when (sessionState) {
                SessionState.VALID -> refreshState()
                else -> Unit
            }
            state = sessionState
            updatePhase()
        }
    }

    /**
     * Example: with thirdStartBlocker true, the first call only refreshes the phase and returns,
     * and the second call registers the handler. With all blockers false, the first call proceeds.
     */
    fun startSessionWatch() {
        updatePhase()
        // The first start is skipped while any of the start blockers is set.
        if (sessionExpiredHandled.not() &&
            listOf(firstStartBlocker, secondStartBlocker, thirdStartBlocker, fourthStartBlocker, fifthStartBlocker)
                .contains(true)
        ) {
            sessionExpiredHandled = true
            return
        }
        // If the first check has already finished, the handler runs at once; currentPhase is read
        // when the handler runs, not when it is registered.
        sessionJob.invokeOnCompletion { emitState(computeNextState(currentPhase)) }
    }

    fun updatePhase() {
        // Active only when the device is registered and the flow is neither completed nor loading;
        // every other combination is pending.
        currentPhase = if (useCase.isDeviceRegistered() && !FlowTypes.isCompletedFlow(identityFlow) && !FlowTypes.isLoadingState(identityFlow)) {
            SessionPhase.ActivePhase
        } else {
            SessionPhase.PendingPhase
        }
    }

    /**
     * Receives the navigation events until the collecting scope ends: the login action leads to
     * [onEnrollmentComplete], the confirmation action to [onPasswordUpdated]. NoneAction while the
     * session is valid means the user is signed in: [onSignedIn] runs, and the collection ends once it
     * reports that it left the journey; without a valid session NoneAction does nothing.
     */
    suspend fun collectJourneyEvents(
        onEnrollmentComplete: () -> Unit,
        onPasswordUpdated: () -> Unit,
        onSignedIn: () -> Boolean = { false },
    ) {
        for (action in navigationEvents) {
            when (action) {
                NavigationAction.ShowLoginAction -> onEnrollmentComplete()
                NavigationAction.ShowConfirmationAction -> onPasswordUpdated()
                // Each NoneAction starts a fresh validity check, and onSignedIn runs only when
                // that check returns VALID.
                NavigationAction.NoneAction -> if (checkSessionValidity() == SessionState.VALID && onSignedIn()) {
                    return
                }
            }
        }
    }

    /**
     * Acts only on a BBIdentityAuthClient that has no provider yet, so repeated calls keep the
     * first provider.
     */
    fun ensureUsernameProvider() {
        val clientImpl = authClient as? BBIdentityAuthClient
        if (clientImpl != null && clientImpl.usernameProvider == null) {
            // The lookup runs through the global Koin context on every call and yields an empty
            // array when Koin or the StorageComponent is absent.
            clientImpl.setUsernameProvider {
                (GlobalContext.getOrNull()?.getOrNull<StorageComponent>()?.let { AuthenticationJourneyStorageKt.getUsername(it) } ?: "").toCharArray()
            }
        }
    }

    /**
     * The action is emitted at once, while sessionValid changes only after a further async check,
     * so it can lag the emitted action.
     */
    private fun refreshState() {
        updatePhase()
        val nav = computeNextState(currentPhase)
        emitState(nav)
        viewModelScope.launch { sessionValid = checkSessionValidity() == SessionState.VALID }
    }

    private fun isSessionBlocked(): Boolean = FlowTypes.isLoadingState(identityFlow)

    private fun isSessionExpired(): Boolean = FlowTypes.isNoneState(identityFlow)

    private fun isSessionPending(): Boolean = FlowTypes.isErrorState(identityFlow)

    private fun isLoginRequired(phase: SessionPhase): Boolean =
        phase is SessionPhase.PendingPhase && autoStart

    private fun isAwaitingConfirmation(phase: SessionPhase): Boolean =
        phase is SessionPhase.ActivePhase && identityFlow.passwordUpdateState.showUpdatePasswordConfirmation

    /**
     * Loading, none and error flow states suppress navigation before autoStart or the confirmation
     * flag are checked. Example: PendingPhase with autoStart false falls through to NoneAction.
     */
    private fun computeNextState(phase: SessionPhase): NavigationAction? {
        return when {
            isSessionBlocked() || isSessionExpired() || isSessionPending() -> null
            isLoginRequired(phase) -> NavigationAction.ShowLoginAction
            isAwaitingConfirmation(phase) -> {
                FlowTypes.disable(identityFlow.passwordUpdateState)
                NavigationAction.ShowConfirmationAction
            }

            else -> NavigationAction.NoneAction
        }
    }

    private suspend fun checkSessionValidity(): SessionState = suspendCoroutine { cont ->
        authClient.checkSessionValidity(SessionStateCallback(cont))
    }

    /**
     * Sends from a new coroutine so callers never suspend on the rendezvous channel; a null action
     * sends nothing.
     */
    private fun emitState(state: NavigationAction?) {
        viewModelScope.launch {
            state?.let { eventChannel.send(it) }
        }
    }
}
