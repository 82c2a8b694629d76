/*
 * Prepares the authentication start screen and decides where it leads. On creation it re-registers
 * the given authenticators with the auth client and, if the launch flags ask, logs out or ends the
 * session. It then waits for the client's session check, and only when no session exists sends one
 * navigation target over a channel. The target comes from the launch flags, or else from whether a
 * passcode is registered for the stored username.
 */
package com.galdalor.android.identity.journey.authentication.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galdalor.android.identity.BBAuthenticator
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.passcode.CustomPasscodeAuthenticator
import com.galdalor.android.modules.SessionState
import com.galdalor.android.plugins.storage.StorageComponent

import com.galdalor.android.identity.AuthenticationJourneyStorageKt

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

import kotlin.coroutines.suspendCoroutine

internal class StartDestinationViewModel(
    private val authClient: BBIdentityAuthClient,
    private val generalAuthenticators: List<BBAuthenticator<*, *, *>>,
    private val bbFidoAuthenticators: List<BBFidoAuthenticator<*>>,
    private val credentialsStorage: StorageComponent,
    private val useCase: AuthenticationUseCase,
    private val launchLogOut: Boolean? = null,
    private val launchEndSession: Boolean? = null,
) : ViewModel() {
    /**
     * A rendezvous channel, so the send in init suspends until a collector reads from
     * getNavigationEvents.
     */
    private val navigationChannel = Channel<Navigate>()
    /**
     * Fixed at construction: LogOut wins when both flags are true, and EndSession's target is
     * chosen now, e.g. with a registered passcode it becomes ToLogin.
     */
    private val launchMode: LaunchMode? = when {
        launchLogOut == true -> LaunchMode.LogOut
        launchEndSession == true -> LaunchMode.EndSession(if (hasCredentials()) Navigate.ToLogin else Navigate.ToPassword)
        else -> null
    }

    init {
        viewModelScope.launch {
            // Drop any authenticators of the same types before registering the given instances
            authClient.run {
                generalAuthenticators.forEach { it?.let { authenticator -> removeAuthenticator(authenticator::class.java) } }
                bbFidoAuthenticators.forEach { it?.let { authenticator -> removeAuthenticator(authenticator::class.java) } }

                // Adding starts only after both removal passes, so two given authenticators of the
                // same class both stay registered.
                generalAuthenticators.forEach { addAuthenticator(it) }
                bbFidoAuthenticators.forEach { addAuthenticator(it) }
            }

            // The resolved mode is never null, unlike the property it shadows, so its navigate
            // target can be read below.
            val launchMode = resolveLaunchMode()
            when (launchMode) {
                is LaunchMode.LogOut -> useCase.logout()
                is LaunchMode.EndSession -> authClient.endSession(null) { }
                else -> Unit
            }
            // Suspends until SessionStateListener receives the client's callback.
            val sessionState: SessionState = awaitSessionState()

            // Any state other than NONE sends nothing, so no navigation event is emitted.
            if (sessionState == SessionState.NONE) {
                navigationChannel.send(launchMode.navigate)
            }
        }
    }

    private fun resolveLaunchMode(): LaunchMode {
        // Flags take precedence; without them a registered passcode gives LogIn (ToLogin),
        // otherwise Register (ToPassword).
        return launchMode ?: if (hasCredentials())
            LaunchMode.LogIn
        else
            LaunchMode.Register
    }

    internal fun hasCredentials(): Boolean {
        // A missing username is passed on as an empty string, so the result depends on how the use
        // case treats it.
        val username = AuthenticationJourneyStorageKt.getUsername(credentialsStorage) ?: ""
        return useCase.isPasscodeRegistered(username)
    }

    /**
     * Starts the stored user's FIDO sign-in through the custom passcode authenticator. It needs
     * exactly one [CustomPasscodeAuthenticator] on the auth client (init adds the journey's); with
     * none or several the !! throws inside the launched coroutine.
     */
    fun launchCustomPasscodeAuth() {
        val passcodeAuthenticator: CustomPasscodeAuthenticator<*>? =
            authClient.fidoAuthenticators.filterIsInstance<CustomPasscodeAuthenticator<*>>().singleOrNull()

        viewModelScope.launch {
            passcodeAuthenticator!!
            useCase.authenticateDevice(AuthenticationJourneyStorageKt.getUsername(credentialsStorage) ?: "")
        }
    }

    /**
     * Suspends until the listener resumes the continuation with the state reported by
     * checkSessionValidity.
     */
    private suspend fun awaitSessionState(): SessionState = suspendCoroutine { continuation ->
        authClient.checkSessionValidity(SessionStateListener(continuation))
    }

    internal fun getNavigationEvents(): ReceiveChannel<Navigate> {
        return navigationChannel
    }

    /**
     * Register and LogOut lead to ToPassword, LogIn to ToLogin, and EndSession to the target
     * chosen when the view model was built.
     */
    sealed class LaunchMode {
        abstract val navigate: Navigate

        object Register : LaunchMode() {
            override val navigate: Navigate = Navigate.ToPassword
        }

        object LogIn : LaunchMode() {
            override val navigate: Navigate = Navigate.ToLogin
        }

        data class EndSession(val navigationEvent: Navigate) : LaunchMode() {
            override val navigate: Navigate
                get() = navigationEvent
        }

        object LogOut : LaunchMode() {
            override val navigate: Navigate = Navigate.ToPassword
        }
    }

    sealed class Navigate {
        object ToPassword : Navigate()
        object ToLogin : Navigate()
    }
}
