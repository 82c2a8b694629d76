/*
 * Picks one navigation state when constructed and sends that state's navigation event once, from
 * init, on a receive-only enrollment channel. The state comes from the constructor flags, checked
 * in a fixed order. When no flag applies, it comes from whether the stored username has a
 * registered passcode. Alerts are built from configuration or string resources and travel on a
 * separate alert channel. Session validity comes from turning the auth client's callback into a
 * suspend call.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.ContextWorker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galdalor.android.identity.IdentityViewModel2.NavigationEvent.CloseEvent
import com.galdalor.android.identity.IdentityViewModel2.NavigationEvent.DismissEvent
import com.galdalor.android.identity.IdentityViewModel2.NavigationEvent.HomeEvent
import com.galdalor.android.identity.IdentityViewModel2.NavigationState.DoneState
import com.galdalor.android.identity.IdentityViewModel2.NavigationState.EndSession
import com.galdalor.android.identity.IdentityViewModel2.NavigationState.ErrorState
import com.galdalor.android.identity.IdentityViewModel2.NavigationState.ExpiredState
import com.galdalor.android.identity.IdentityViewModel2.NavigationState.LoadingState
import com.galdalor.android.identity.IdentityViewModel2.NavigationState.RetryState
import com.galdalor.android.identity.IdentityViewModel2.NavigationState.SuccessState
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.passcode.CustomPasscodeAuthenticator
import com.galdalor.android.modules.SessionState
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.deferredresources.DeferredText

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * View model that resolves a [NavigationState] and publishes navigation and alert events.
 */
internal class IdentityViewModel2(
    private val configuration: IdentityConfiguration,
    private val contextWorker: ContextWorker,
    private val authClient: BBIdentityAuthClient,
    private val generalAuthenticators: List<BBAuthenticator<*, *, *>>,
    private val bbFidoAuthenticators: List<BBFidoAuthenticator<*>>,
    private val credentialsStorage: StorageComponent,
    private val useCase: AuthenticationUseCase,
    private val biometricViewEventEmitter: BiometricViewEventEmitter,
    private val identityFlow: IdentityFlowManager,
    errorRequired: Boolean? = null,
    endSessionRequired: Boolean? = null,
    private val sessionEnded: Boolean? = null,
    private val biometricEnrollRequired: Boolean? = null,
    private val lateEnrollRequired: Boolean? = null,
): ViewModel() {

    /**
     * A rendezvous channel: a send suspends until a receiver takes the value, and each event
     * reaches one receiver only.
     */
    private val enrollmentEventChannel = Channel<NavigationEvent>()

    /**
     * Typed as Any so it can carry any of the alert classes built below.
     */
    private val alertEventChannel = Channel<Any>()

    /**
     * Exposed as a ReceiveChannel so outside callers can consume events but not send them.
     */
    val enrollmentEvents: ReceiveChannel<NavigationEvent>
        get() = enrollmentEventChannel

    val alertEvents: ReceiveChannel<Any>
        get() = alertEventChannel

    /**
     * The first true flag wins, so sessionEnded=true with errorRequired=true gives SuccessState.
     * Null and false both count as not requested because each flag is compared with == true.
     */
    private val initialState: NavigationState? = when {
        sessionEnded == true -> SuccessState
        biometricEnrollRequired == true -> {
            when {
                // With biometric enrollment requested, a registered passcode gives RetryState,
                // which sends DismissEvent. Without one, the state is EndSession with HomeEvent.
                hasEnrolledPasscode() -> RetryState
                else -> EndSession(navigationEvent = HomeEvent)
            }
        }
        errorRequired == true -> ErrorState
        // With no registered passcode the event is HomeEvent; with one it is DismissEvent.
        endSessionRequired == true -> EndSession(navigationEvent = if (hasEnrolledPasscode().not()) HomeEvent else DismissEvent)
        lateEnrollRequired == true -> DoneState
        else -> null // Resolved later by navigationState
    }

    /** The initial state if one was requested, otherwise derived from the stored credentials. */
    private val navigationState: NavigationState
        get() = initialState ?: when {
            !hasEnrolledBiometrics() && sessionEnded == true -> SuccessState
            // Being a getter, this is evaluated on every read and queries storage each time. For
            // example, with no flags set and a registered passcode, the state is ExpiredState,
            // which sends DismissEvent; otherwise it is LoadingState, which sends HomeEvent.
            hasEnrolledPasscode() -> ExpiredState
            else -> LoadingState
        }

    init {
        // Because the send suspends until the UI receives, it runs in viewModelScope and is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            enrollmentEventChannel.send(navigationState.navigationEvent)
        }
    }

    /**
     * Title, message and button come from the late-enrollment alert configuration.
     */
    private fun createSetupErrorAlert(): SetupErrorAlert {
        val alerts = configuration.lateEnrollment.alerts
        return SetupErrorAlert(AlertContent(alerts.setupErrorTitle, alerts.setupErrorMessage, alerts.setupErrorButton))
    }

    /**
     * Returns immediately. The session is queried in a coroutine, and the expired-token alert is
     * sent only when the state is NONE.
     */
    private fun checkSession() {
        viewModelScope.launch {
            if (!isSessionValid()) {
                alertEventChannel.send(createExpiredTokenAlert())
            }
        }
    }

    /**
     * Uses the passcode section of the configuration rather than the late-enrollment section.
     */
    private fun createPasscodeErrorAlert(): PasscodeErrorAlert {
        val alerts = configuration.passcode.alerts
        return PasscodeErrorAlert(AlertContent(alerts.errorTitle, alerts.errorMessage, alerts.errorButton))
    }

    /**
     * Suspends until the auth client invokes the callback. A second invocation would make resume
     * throw IllegalStateException, and with no invocation the coroutine stays suspended.
     */
    private suspend fun getSessionState(): SessionState = suspendCoroutine { continuation ->
        authClient.checkSessionValidity { state -> continuation.resume(state) }
    }

    /**
     * When no username is stored, the result is an empty array.
     */
    private fun readCredentialChars(storage: StorageComponent): CharArray =
        AuthenticationJourneyStorageKt.getUsername(storage)?.toCharArray() ?: CharArray(0)

    /**
     * Inline, so the block runs in the caller's coroutine; it is skipped when the session state is
     * NONE.
     */
    private suspend inline fun runIfSessionValid(block: () -> Unit) {
        if (isSessionValid()) {
            block()
        }
    }

    /**
     * Keyed by the stored username, falling back to an empty name when none is stored.
     */
    private fun hasEnrolledPasscode(): Boolean =
        useCase.isPasscodeRegistered(AuthenticationJourneyStorageKt.getUsername(credentialsStorage) ?: "")

    /**
     * Every state other than NONE counts as valid.
     */
    private suspend fun isSessionValid(): Boolean = getSessionState() != SessionState.NONE

    /**
     * Unlike the other alerts, its texts are fixed string resources, not configuration values.
     */
    private fun createExpiredTokenAlert(): ExpiredTokenAlert = ExpiredTokenAlert(
        AlertContent(
            DeferredText.Resource(R.string.identity_late_enroll_biometrics_alerts_error_expiredToken_title),
            DeferredText.Resource(R.string.identity_late_enroll_biometrics_alerts_error_expiredToken_message),
            DeferredText.Resource(R.string.identity_late_enroll_biometrics_alerts_error_expiredToken_buttons_ok)
        )
    )

    private fun createEnrollmentFailedAlert(): EnrollmentFailedAlert {
        val alerts = configuration.lateEnrollment.alerts
        return EnrollmentFailedAlert(AlertContent(alerts.enrollmentFailedTitle, alerts.enrollmentFailedMessage, alerts.enrollmentFailedButton))
    }

    /**
     * Built with four texts, because this alert carries both a confirm button and a cancel button.
     */
    private fun createBiometricOptOutAlert(): BiometricOptOutAlert {
        val alerts = configuration.lateEnrollment.alerts
        return BiometricOptOutAlert(
            AlertContent(alerts.optOutTitle, alerts.optOutMessage, alerts.optOutConfirmButton, alerts.optOutCancelButton)
        )
    }

    /**
     * Reads the top-level error fields of the configuration.
     */
    private fun createErrorAlertContent(): AlertContent =
        AlertContent(configuration.errorAlertTitle, configuration.errorAlertMessage, configuration.errorAlertButton)

    /**
     * Public; uses the same username lookup as hasEnrolledPasscode.
     */
    fun hasEnrolledBiometrics(): Boolean =
        useCase.isBiometricRegistered(AuthenticationJourneyStorageKt.getUsername(credentialsStorage) ?: "")

    fun launchCustomPasscodeAuth() {
        // The client must hold exactly one CustomPasscodeAuthenticator. singleOrNull returns null
        // for none or for several, and the non-null assertion below then throws inside the
        // launched coroutine.
        val passcodeAuthenticator: CustomPasscodeAuthenticator<*>? =authClient.fidoAuthenticators.filterIsInstance<CustomPasscodeAuthenticator<*>>().singleOrNull()

        viewModelScope.launch {
                authClient.authenticate(passcodeAuthenticator!! as BBAuthenticator<Any, BBAuthResponse, BBAuthResponse>)
        }
    }

    /** Navigation states of the flow. */
    sealed class NavigationState {

        /**
         * This is the event the init block sends for the resolved state.
         */
        abstract val navigationEvent: NavigationEvent

        /**
         * LoadingState and ErrorState both lead home.
         */
        object LoadingState : NavigationState() {
            override val navigationEvent: NavigationEvent = HomeEvent
        }

        object ErrorState : NavigationState() {
            override val navigationEvent: NavigationEvent = HomeEvent
        }

        /** Session has been ended. */
        object SuccessState : NavigationState() {
            override val navigationEvent: NavigationEvent = DismissEvent
        }

        object DoneState : NavigationState() {
            override val navigationEvent: NavigationEvent = CloseEvent
        }

        /**
         * Reached when no flag applies and a passcode is registered.
         */
        object ExpiredState : NavigationState() {
            override val navigationEvent: NavigationEvent = DismissEvent
        }

        /**
         * Reached when biometric enrollment is requested and a passcode is registered.
         */
        object RetryState : NavigationState() {
            override val navigationEvent: NavigationEvent = DismissEvent
        }

        /**
         * State that ends the session
         * @property navigationEvent
         */
        data class EndSession(override val navigationEvent: NavigationEvent) : NavigationState()

    }

    /**
     * Navigation events
     */
    sealed class NavigationEvent {

        /**
         * The states built in this class produce only DismissEvent, HomeEvent and CloseEvent.
         */
        object DismissEvent : NavigationEvent()

        object HomeEvent : NavigationEvent()

        object CancelEvent : NavigationEvent()

        object CloseEvent : NavigationEvent()

        object BackEvent : NavigationEvent()

        object RestartEvent : NavigationEvent()

        object LogoutEvent : NavigationEvent()

    }
}
