/*
 * Holds a four-digit passcode and publishes it through LiveData: each accepted digit emits a
 * TypePasscode snapshot, and the digit that fills it is followed by one SubmitPasscode. The
 * submitted flag blocks repeat submissions until clearPasscode resets both the flag and the
 * digits.
 */
package com.zaldedor.mobile.ooba.view.passcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldedor.mobile.common.ui.view.passcode.Passcode

class PasscodeAuthenticatorViewModel {

    sealed class State {
        data class TypePasscode(val passcode: Passcode) : State()
        data class SubmitPasscode(val passcode: Passcode) : State()
    }

    companion object {
        const val PASSCODE_LENGTH = 4
    }

    private val passcode: Passcode = Passcode(PASSCODE_LENGTH)
    private val stateData: MutableLiveData<State> = MutableLiveData()

    private var submitted = false

    val state: LiveData<State>
        get() = stateData

    fun onDigitEntered(digit: Char) {
        if (!passcode.isFull()) {
            stateData.value = State.TypePasscode(passcode.append(digit).copy())
        }
        // Checked after appending, so the fourth digit triggers submission in the same call;
        // SubmitPasscode gets the shared instance, not copy().
        if (passcode.isFull() && !submitted) {
            submitted = true
            stateData.value = State.SubmitPasscode(passcode)
        }
    }

    fun clearPasscode() {
        submitted = false
        passcode.clear()
        stateData.value = State.TypePasscode(passcode.copy())
    }

    fun publishState() {
        stateData.value = State.TypePasscode(passcode.deleteLast().copy())
    }
}
