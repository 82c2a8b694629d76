package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Controls the passcode screen states and error handling
 */
private suspend fun PasscodeAuthScreen.collectPasscodeAuthEvents(coroutineScope: CoroutineScope, view: View) {
    // Handles events in arrival order, suspending while none are pending, until the events channel
    // closes.
    for (event in getViewModel().events) {
        when (event) {
            is PasscodeViewModel.PasscodeAction.SetPasscode -> {
                // The cast throws ClassCastException if the action carries anything other than a
                // Passcode.
                val passcode = event.passcode as Passcode
                getPasscodeView()?.setPasscode(passcode)
                // Screen-reader users hear how many digits remain after each change.
                view.announceForAccessibility(String.format(getString(R.string.identity_authentication_passcode_digits_left), passcode.digitsLeft))
            }
            is PasscodeViewModel.PasscodeAction.SubmitPasscode -> {
                showError(requireContext(), errorModel, listener = PasscodeResultHandler(this, event))
            }
            is PasscodeViewModel.PasscodeAction.ResetPasscode -> {
                getPasscodeView()?.setPasscode(event.passcode as Passcode)
                // Launched separately so this loop keeps receiving events without waiting for the
                // dismissal.
                coroutineScope.launch {
                    dismissErrorMessage()
                }
            }
        }
    }
}
