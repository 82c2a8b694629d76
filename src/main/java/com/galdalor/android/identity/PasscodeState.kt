/*
 * Defines the states of a passcode entry flow; every state except the Idle singleton carries the
 * current Passcode.
 */
package com.galdalor.android.identity

internal sealed class PasscodeState {
    data class InitialState(val passcode: Passcode) : PasscodeState()

    data class EnteredPasscodeDigit(val passcode: Passcode) : PasscodeState()

    data class Loading(val passcode: Passcode) : PasscodeState()

    data class MismatchedPinCode(val passcode: Passcode) : PasscodeState()

    object Idle : PasscodeState()
}
