/*
 * Runs a two-step passcode entry: digits fill a creation passcode, then, after a short delay, a
 * confirmation passcode, and the two are compared once both are full. The public methods change
 * the shared passcode pair and mode, then push State values that the UI reads from states. Each
 * send runs in its own coroutine on viewModelScope, and some wait first, so updates can reach the
 * UI later than the change that caused them.
 */
package com.galdalor.android.identity.journey.authentication.passcode.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.galdalor.android.identity.logTag

internal class CreatePasscodeViewModel(passcodeLength: Int) : ViewModel() {

    private var currentState: State? = null
    /**
     * With no buffer, each send suspends until the UI receives it, so unread states wait as
     * suspended coroutines.
     */
    private val stateChannel = Channel<State>()
    private val passcodePair = Pair(Passcode(passcodeLength), Passcode(passcodeLength))

    private var mode = Mode.CREATE

    @ExperimentalCoroutinesApi
    val states: ReceiveChannel<State> = stateChannel

    private fun selectActivePasscode(): Passcode {
        // first one for creation and second one for confirmation of the passcode.
        return if (mode == Mode.CREATE) passcodePair.first else passcodePair.second
    }

    /**
     * The isFilled checks stop two equal but unfinished passcodes, such as two empty ones, from
     * counting as a match.
     */
    private fun passcodesMatch() =
        passcodePair.first.isFilled && passcodePair.second.isFilled && passcodePair.first == passcodePair.second

    /**
     * Each call launches a separate coroutine, so a delayed state can arrive after states emitted
     * later without a delay.
     */
    private fun emitState(state: State, delayMillis: Long? = null) {
        currentState = state
        viewModelScope.launch {
            if (delayMillis != null)
                delay(delayMillis)
            stateChannel.send(state)
        }
    }

    fun inputDigit(digit: Char) {
        if (selectActivePasscode().isFilled) {
            BBLogger.warning(logTag(this), "Current passcode is already filled")
            return
        }
        selectActivePasscode().append(digit)
        emitState(State.SetPasscode(selectActivePasscode().copy()))

        // With length 4, the fourth digit fills the first passcode while the second is still
        // empty. Mode switches to CONFIRM only after DELAY_MS. A digit typed in that gap hits the
        // filled check above and is dropped.
        if (passcodePair.first.isFilled && passcodePair.second.isEmpty) {
            viewModelScope.launch {
                delay(DELAY_MS)
                mode = Mode.CONFIRM
                val passcode = selectActivePasscode().copy()
                emitState(State.AwaitingConfirmation(passcode))
                emitState(State.SetPasscode(passcode))
            }
        }

        // Both can only be full in CONFIRM mode, because the first passcode must already be full
        // before the second gets digits.
        if (passcodePair.first.isFilled && passcodePair.second.isFilled) {
            if (passcodesMatch()) {
                emitState(State.PasscodesMatch(selectActivePasscode().copy()))
            } else {
                // On a mismatch, only the confirmation passcode is cleared and mode stays CONFIRM,
                // so the user re-enters just the confirmation. The new prompt follows after 200 ms
                // and the error dismissal after 3 s.
                emitState(State.DismissErrorMessage)
                emitState(State.PasscodesMismatch)
                selectActivePasscode().deleteAllDigits()
                val passcode = selectActivePasscode().copy()
                emitState(State.AwaitingConfirmation(passcode), DELAY_MS)
                emitState(State.SetPasscode(passcode), DELAY_MS)
                emitState(State.DismissErrorMessage, 3_000)
            }
        }
    }

    /**
     * In CONFIRM, cancel returns to creation instead of emitting Cancel.
     */
    fun onCancel() {
        when (mode) {
            Mode.CREATE -> {
                emitState(State.DismissErrorMessage)
                emitState(State.Cancel)
            }
            Mode.CONFIRM -> resetPasscodes()
        }
    }

    fun deleteDigit() {
        selectActivePasscode().deleteLastDigit()
        emitState(State.SetPasscode(selectActivePasscode().copy()))
    }

    /**
     * delayMillis delays only the prompt and digit states. The dismissal is sent at once.
     */
    fun resetPasscodes(delayMillis: Long? = null) {
        passcodePair.first.deleteAllDigits()
        passcodePair.second.deleteAllDigits()

        mode = Mode.CREATE
        val passcode = selectActivePasscode().copy()

        emitState(State.DismissErrorMessage)
        emitState(State.AwaitingCreation(passcode), delayMillis)
        emitState(State.SetPasscode(passcode), delayMillis)
    }

    /**
     * Re-sends the prompt for the current mode and the active digits without changing any state.
     */
    fun restoreState() {
        val passcode = selectActivePasscode().copy()
        when (mode) {
            Mode.CREATE -> emitState(State.AwaitingCreation(passcode))
            Mode.CONFIRM -> emitState(State.AwaitingConfirmation(passcode))
        }
        emitState(State.SetPasscode(passcode))
    }

    internal sealed class State {
        /**
         * Stays null for the object states, which carry no digits.
         */
        open val passcode: CharSequence? = null

        data class SetPasscode(override val passcode: CharSequence) : State()

        object PasscodesMismatch : State()

        data class AwaitingCreation(override val passcode: CharSequence) : State()

        data class AwaitingConfirmation(override val passcode: CharSequence) : State()

        data class PasscodesMatch(override val passcode: CharSequence) : State()

        object DismissErrorMessage : State()

        object Cancel : State()
    }

    private enum class Mode { CREATE, CONFIRM }

    private companion object {
        const val DELAY_MS = 200L
    }
}
