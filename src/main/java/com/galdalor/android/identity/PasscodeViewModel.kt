/*
 * Holds a fixed-length passcode while the user types it and publishes each change as an action on
 * a rendezvous channel. Every edit sends an action carrying passcode.copy() instead of the live
 * object. Filling the last digit also sends a submit DELAY_MS later. Each send runs in its own
 * viewModelScope coroutine, so it waits until a receiver takes it and stops if the ViewModel is
 * cleared.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.PasscodeViewModel.PasscodeAction.ResetPasscode
import com.galdalor.android.identity.PasscodeViewModel.PasscodeAction.SetPasscode
import com.galdalor.android.identity.PasscodeViewModel.PasscodeAction.SubmitPasscode
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PasscodeViewModel(
    length: Int,
) : ViewModel() {
    /**
     * The only mutable passcode state; every public method edits it in place.
     */
    private val passcode = Passcode(length = length)
    @ExperimentalCoroutinesApi
    private val events = Channel<PasscodeAction>()
    /**
     * Exposed only for receiving, and each action reaches a single receiver.
     */
    val eventFlow: ReceiveChannel<PasscodeAction>
        get() = events

    init {
        // Sends the starting, typically empty, state so the UI can render before any input.
        emitDelayed(SetPasscode(passcode.copy()))
    }

    /**
     * With a null delay the action is sent without waiting; each call launches a separate
     * coroutine.
     */
    private fun emitDelayed(action: PasscodeAction, delay: Long? = null) {
        viewModelScope.launch {
            if (delay != null) {
                delay(delay)
            }
            events.send(action)
        }
    }

    internal fun getPasscode(): Passcode {
        return passcode
    }

    fun enterDigit(digit: Char) {
        // Extra digits are ignored once full, so a second submit can't be scheduled.
        if (passcode.isFilled) {
            BBLogger.warning(logTag(this), "Passcode is already filled")
            return
        }
        passcode.append(digit)
        val passcodeCopy = passcode.copy()
        emitDelayed(SetPasscode(passcodeCopy))
        if (passcode.isFilled) {
            val submitPasscode = SubmitPasscode(passcodeCopy)
            // The same snapshot is sent in both actions. With length 4, the fourth digit sends
            // SetPasscode at once and SubmitPasscode 200 ms later.
            emitDelayed(submitPasscode, delay = DELAY_MS)
        }
    }

    fun deleteDigit() {
        passcode.deleteLastDigit()
        emitDelayed(SetPasscode(passcode.copy()))
    }

    fun clearPasscode() {
        passcode.deleteAllDigits()
        // ResetPasscode lets the UI tell a full clear apart from single-digit edits.
        emitDelayed(ResetPasscode(passcode.copy()))
    }

    sealed class PasscodeAction {
        /**
         * Null only in the base class; every subclass overrides it with a non-null value.
         */
        open val passcode: CharSequence? = null

        data class SetPasscode(override val passcode: CharSequence) : PasscodeAction()
        data class ResetPasscode(override val passcode: CharSequence) : PasscodeAction()
        data class SubmitPasscode(override val passcode: CharSequence) : PasscodeAction()
    }

    companion object {
        /**
         * Visible so tests can advance time by exactly this amount before expecting the submit.
         */
        @VisibleForTesting
        const val DELAY_MS = 200L
    }
}
