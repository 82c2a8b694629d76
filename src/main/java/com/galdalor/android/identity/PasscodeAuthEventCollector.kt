/*
 * Drives the passcode auth screen from passcode input events. Each updated passcode is shown, and
 * its remaining-digit count is announced for accessibility. A submitted passcode goes to
 * passcodeEmitter. A reset shows the reset passcode and dismisses the error message three seconds
 * later, using the scope handed in through PasscodeAuthEventCollector.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [collectPasscodeAuthEvents] for [screen] on the view lifecycle's scope. */
internal class PasscodeAuthEventCollector(
    private val screen: PasscodeAuthScreen,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This scope launches the delayed error dismissals, so cancelling it also drops any dismissal
     * still pending.
     */
    override suspend fun invoke(scope: CoroutineScope) = screen.collectPasscodeAuthEvents(scope, view)
}

/**
 * Controls the passcode screen states and error handling
 */
private suspend fun PasscodeAuthScreen.collectPasscodeAuthEvents(coroutineScope: CoroutineScope, view: View) {
    for (event in passcodeInputController.eventFlow) {
        when (event) {
            is PasscodeViewModel.PasscodeAction.SetPasscode -> {
                val passcode = event.passcode as Passcode
                passcodeView?.setPasscode(passcode)
                // The digits-left count is formatted into the resource text; with 2 digits left,
                // the announcement carries 2.
                view.announceForAccessibility(String.format(getString(R.string.identity_authentication_passcode_digits_left), passcode.digitsLeft))
            }
            is PasscodeViewModel.PasscodeAction.SubmitPasscode -> {
                // Copies the submitted character sequence into a String before passing it on.
                passcodeEmitter.passcodeEntered(StringBuilder(event.passcode).toString())
            }
            is PasscodeViewModel.PasscodeAction.ResetPasscode -> {
                passcodeView?.setPasscode(event.passcode as Passcode)
                // The wait runs in its own coroutine, so the loop keeps handling further events
                // during the three seconds.
                coroutineScope.launch {
                    delay(3000L)
                    errorMessageHandler.dismissErrorMessage()
                }
            }
        }
    }
}
