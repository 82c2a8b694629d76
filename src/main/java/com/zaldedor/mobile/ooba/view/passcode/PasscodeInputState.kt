package com.zaldedor.mobile.ooba.view.passcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.identity.yad

/**
 * This class is responsible for managing states of PIN on screen.
 */
internal class PasscodeInputState {
    private val passcodeInput = yad(PASSCODE_LENGTH)
    private val stateLiveData: MutableLiveData<PasscodeState> = MutableLiveData()
    /**
     * Stops SubmitPasscode from being emitted more than once until reset() clears it.
     */
    private var submitted = false

    val state: LiveData<PasscodeState> get() = stateLiveData

    fun clear() {
        stateLiveData.value = PasscodeState.TypePasscode(passcodeInput.J().H())
    }

    fun addDigit(digit: Char) {
        // Digits are ignored while M() is true.
        if (!passcodeInput.M()) {
            stateLiveData.value = PasscodeState.TypePasscode(passcodeInput.G(digit).H())
        }

        // This is checked again after adding, so the digit that makes M() true triggers the
        // submission immediately.
        if (passcodeInput.M() && !submitted) {
            submitted = true
            // Emits the passcodeInput instance itself, not a separate value.
            stateLiveData.value = PasscodeState.SubmitPasscode(passcodeInput)
        }
    }

    fun reset() {
        // Only reset() clears submitted; clear() leaves it set.
        submitted = false
        passcodeInput.I()
        stateLiveData.value = PasscodeState.TypePasscode(passcodeInput.H())
    }

    sealed class PasscodeState {

        data class TypePasscode(val passcode: yad) : PasscodeState()

        data class SubmitPasscode(val passcode: yad) : PasscodeState()
    }

    companion object {

        const val PASSCODE_LENGTH = 4
    }
}
