/*
 * Holds a passcode of fixed length as it is typed and publishes each change as a State through a
 * conflated broadcast channel. Each entry, deletion or clear emits SetPasscode with a copy of the
 * digits. Filling the last position also schedules SubmitPasscode after a short delay. Each
 * emission runs in its own viewModelScope coroutine, so pending emissions end when the view model
 * is cleared. Because the channel is conflated, a slow subscriber sees only the latest state.
 */
package com.galdalor.android.identity.journey.authentication.passcode.auth

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.identity.logTag
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

@OptIn(ExperimentalCoroutinesApi::class)
internal class EnterPasscodeViewModel(passcodeLength: Int) : ViewModel() {

    private val passcode = Passcode(passcodeLength)
    /**
     * With CONFLATED, only the latest state is kept, and a new subscriber receives it at once.
     */
    private val stateChannel: BroadcastChannel<State> = BroadcastChannel(Channel.CONFLATED)

    /**
     * Each read opens a separate subscription, which the caller cancels to stop receiving.
     */
    @ExperimentalCoroutinesApi
    val states: ReceiveChannel<State>
        get() = stateChannel.openSubscription()

    init {
        stateChannel.emitState(State.SetPasscode(passcode.copy()))
    }

    // Sends the state to subscribers, after an optional delay.
    private fun BroadcastChannel<State>.emitState(state: State, delayMs: Long? = null) {
        viewModelScope.launch {
            delayMs?.let { delay(it) }
            send(state)
        }
    }

    fun enterDigit(digit: Char) {
        if (passcode.isFilled) {
            BBLogger.warning(logTag(this), "Passcode is already filled")
            return
        }
        passcode.append(digit)
        // One copy is shared by both states, so later edits do not change what is set or
        // submitted.
        val currentState = passcode.copy()
        stateChannel.emitState(State.SetPasscode(currentState))
        if (passcode.isFilled) {
            // With a length of 4, the fourth digit emits SetPasscode at once and SubmitPasscode
            // 200 ms later. A deleteDigit inside that window does not cancel the scheduled submit.
            stateChannel.emitState(State.SubmitPasscode(currentState), DELAY_MS)
        }
    }

    fun deleteDigit() {
        passcode.deleteLastDigit()
        stateChannel.emitState(State.SetPasscode(passcode.copy()))
    }

    fun clearPasscode() {
        passcode.deleteAllDigits()
        stateChannel.emitState(State.SetPasscode(passcode.copy()))
    }

    /**
     * The different states of the Enter Passcode view model.
     */
    sealed class State {
        open val passcode: CharSequence? = null

        data class SetPasscode(override val passcode: CharSequence) : State()
        data class SubmitPasscode(override val passcode: CharSequence) : State()
    }

    companion object {
        @VisibleForTesting
        const val DELAY_MS = 200L
    }
}
