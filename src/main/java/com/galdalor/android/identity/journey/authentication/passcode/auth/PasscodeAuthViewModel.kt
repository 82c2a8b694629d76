/*
 * Keeps a passcode-authentication mode and pushes events to listeners through two unbuffered
 * channels, one for UI events and one for authentication events. Construction already launches
 * sendPasscodeSubmit in viewModelScope, and every other entry point also works inside a launched
 * coroutine, so each send suspends until something receives it.
 */
package com.galdalor.android.identity.journey.authentication.passcode.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.IdleState
import com.galdalor.android.identity.PasscodeAuthSignalSender
import com.galdalor.android.identity.sendPasscodeSubmit
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.plugins.storage.StorageComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class PasscodeAuthViewModel(
    private val credentialsStorage: StorageComponent,
    private val useCase: AuthenticationUseCase,
) : ViewModel() {
    /**
     * Capacity 0 makes this a rendezvous channel: a send waits until a receiver takes the element,
     * so nothing is queued.
     */
    internal val uiEvents = Channel<Any>(0)

    @ExperimentalCoroutinesApi
    internal val authEvents = Channel<Any>(0)

    /**
     * Exposes the same channel as receive-only, so collectors can read events but not send them.
     */
    val uiEventFlow: ReceiveChannel<Any>
        get() = uiEvents

    val authEventFlow: ReceiveChannel<Any>
        get() = authEvents

    enum class AuthenticationMode {
        ACCOUNT_PASSCODE_BLOCKED,
        NONE
    }

    var authenticationMode = AuthenticationMode.NONE

    init {
        initialize()
    }

    fun initialize() {
        viewModelScope.launch {
            sendPasscodeSubmit(this@PasscodeAuthViewModel)
        }
    }

    fun resetAccount() {
        viewModelScope.launch {
            with(PasscodeAuthSignalSender(this@PasscodeAuthViewModel)) { sendIdleState() }
        }
    }

    fun refreshPasscodeState() {
        // Back to the plain mode; the screen is told through the UI channel.
        viewModelScope.launch {
            // The mode is set before the send, so whoever receives IdleState already sees NONE.
            authenticationMode = AuthenticationMode.NONE
            uiEvents.send(IdleState.instance)
        }
    }

    companion object {
        const val DELAY_RESET_ACCOUNT = 300L
    }
}
