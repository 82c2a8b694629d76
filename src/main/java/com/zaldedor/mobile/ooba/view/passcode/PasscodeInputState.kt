package com.zaldedor.mobile.ooba.view.passcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldedor.mobile.common.ui.view.passcode.Passcode

/**
 * This class is responsible for managing states of PIN on screen.
 */
internal class PasscodeInputState {
    private val passcodeInput = Passcode(PASSCODE_LENGTH)
    private val stateLiveData: MutableLiveData<PasscodeState> = MutableLiveData()
    /**
     * Stops SubmitPasscode from being emitted more than once until reset() clears it.
     */
    private var submitted = false

    val state: LiveData<PasscodeState> get() = stateLiveData

    fun clear() {
        stateLiveData.value = PasscodeState.TypePasscode(passcodeInput.deleteLast().copy())
    }

    fun addDigit(digit: Char) {
        // Digits are ignored while the passcode is full.
        if (!passcodeInput.isFull()) {
            stateLiveData.value = PasscodeState.TypePasscode(passcodeInput.append(digit).copy())
        }

        // This is checked again after adding, so the digit that fills the passcode triggers the
        // submission immediately.
        if (passcodeInput.isFull() && !submitted) {
            submitted = true
            // Emits the passcodeInput instance itself, not a separate value.
            stateLiveData.value = PasscodeState.SubmitPasscode(passcodeInput)
        }
    }

    fun reset() {
        // Only reset() clears submitted; clear() leaves it set.
        submitted = false
        passcodeInput.clear()
        stateLiveData.value = PasscodeState.TypePasscode(passcodeInput.copy())
    }

    sealed class PasscodeState {

        data class TypePasscode(val passcode: Passcode) : PasscodeState()

        data class SubmitPasscode(val passcode: Passcode) : PasscodeState()
    }

    companion object {

        const val PASSCODE_LENGTH = 4
    }
}
