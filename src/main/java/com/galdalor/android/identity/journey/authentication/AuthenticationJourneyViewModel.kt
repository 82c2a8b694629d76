/*
 * Chooses where the authentication journey navigates from session state and device registration.
 * Creating the instance starts sessionJob, which suspends in fetchSessionState until AuthClient
 * reports the state through SessionStateCallback, then builds InnerSessionListener from that
 * state. After that, onResume and later VALID reports to sessionListener both pick a target with
 * destinationFor and send it on navigationChannel, which the UI reads through navigation.
 */
package com.galdalor.android.identity.journey.authentication

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.clients.auth.AuthClient
import com.galdalor.android.listeners.SessionListener
import com.galdalor.android.modules.SessionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

internal class AuthenticationJourneyViewModel(
    private val authClient: AuthClient,
    private val useCase: AuthenticationUseCase,
    private val showEnrollmentComplete: Boolean,
    private val launchLogOut: Boolean,
    private val launchEndSession: Boolean
) :
    ViewModel() {

    sealed class Navigate {
        object ToEnrollmentComplete : Navigate()
        object ExitJourney : Navigate()
    }

    sealed class DeviceRegistrationState {
        object Registered : DeviceRegistrationState()
        object NotRegistered : DeviceRegistrationState()
    }

    // Private properties
    //==============================================================================================
    private lateinit var innerSessionListener: InnerSessionListener
    /**
     * Capacity 0 makes this a rendezvous channel: each send in navigateTo suspends until a reader
     * of navigation receives it, so nothing is buffered while no one reads.
     */
    private val navigationChannel = Channel<Navigate>(0)
    private var registrationState: DeviceRegistrationState = DeviceRegistrationState.NotRegistered
    private var launchHandled = false

    /**
     * For example, NotRegistered with showEnrollmentComplete true gives ToEnrollmentComplete;
     * Registered, or showEnrollmentComplete false, gives ExitJourney.
     */
    private fun destinationFor(state: DeviceRegistrationState): Navigate =
        if (state is DeviceRegistrationState.NotRegistered && showEnrollmentComplete) Navigate.ToEnrollmentComplete
        else Navigate.ExitJourney

    private fun navigateTo(navigate: Navigate) {
        viewModelScope.launch { navigationChannel.send(navigate) }
    }

    suspend fun fetchSessionState(): SessionState = suspendCoroutine { continuation ->
        authClient.checkSessionValidity(SessionStateCallback(continuation))
    }

    internal val navigation: ReceiveChannel<Navigate> get() = navigationChannel

    /**
     * Backed by a lateinit field that is set only when sessionJob finishes, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    internal val sessionListener: SessionListener get() = innerSessionListener

    private val sessionJob: Job = viewModelScope.launch {
        innerSessionListener = InnerSessionListener(fetchSessionState())
    }

    internal fun onResume() {
        updateRegistrationState()
        // Only the first resume of a log-out or end-session launch skips navigation; every later
        // resume takes the else branch.
        if (launchHandled.not() && (launchLogOut || launchEndSession)) {
            launchHandled = true
        } else {
            // The handler runs at once if sessionJob has already completed; a non-null cause means
            // the state fetch failed or was cancelled.
            sessionJob.invokeOnCompletion { cause ->
                if (cause != null) throw IllegalStateException(
                    "Failed to determine current session state",
                    cause
                )
                if (innerSessionListener.state == SessionState.VALID) {
                    viewModelScope.launch {
                        // Navigation is delayed on devices below API 24
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) delay(500)
                        navigateTo(destinationFor(registrationState))
                    }
                }
            }
        }
    }

    fun updateRegistrationState() {
        registrationState =
            if (useCase.isDeviceRegistered()) DeviceRegistrationState.Registered else DeviceRegistrationState.NotRegistered
    }

    inner class InnerSessionListener(initialState: SessionState) : SessionListener {
        var state = initialState
            /**
             * Navigation is triggered before the field is stored, and the constructor's initial
             * value bypasses this setter, so only later VALID updates navigate.
             */
            private set(value) {
                when (value) {
                    SessionState.VALID ->
                        navigateTo(destinationFor(registrationState))

                    else -> {}
                }
                field = value
            }

        override fun onSessionStateChange(sessionState: SessionState) {
            this.state = sessionState
            updateRegistrationState()
        }
    }
}
