package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.login.LoginScreen
import com.galdalor.android.identity.journey.authentication.passcode.IdentityPasscodeView
import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginScreenPasscodeCollector(
    private val screen: LoginScreen,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Actions are handled one at a time, in the order the passcode view model emits them.
        for (action in screen.sessionController.eventFlow) {
            when (action) {
                is PasscodeViewModel.PasscodeAction.SetPasscode -> {
                    // Throws ClassCastException if the action carries anything other than a
                    // Passcode.
                    val passcode = action.passcode as Passcode
                    // With no keyboard attached, only the biometric key update is skipped; the
                    // passcode view still updates.
                    screen.passcodeKeyboard?.apply {
                        /*
                            Show the biometric key only while the passcode is empty
                            and the logged-in user can use biometrics.
                         */
                        setBiometricKeyEnabled(passcode.isEmpty && screen.loginViewModel.canUseBiometrics())
                    }
                    view.findViewById<IdentityPasscodeView>(R.id.authenticationJourney_loginScreen_passcodeView)
                        ?.setPasscode(passcode)
                    // Fills the format string with the remaining digit count, so screen-reader
                    // users hear their progress after each change.
                    val passcodeAnnouncement = String.format(
                        screen.getString(R.string.identity_authentication_passcode_digits_left),
                        passcode.digitsLeft
                    )
                    view.announceForAccessibility(passcodeAnnouncement)
                }
                is PasscodeViewModel.PasscodeAction.SubmitPasscode -> {
                    // The entered digits go to the passcode authenticator (Passcode.toString() hides them).
                    screen.passcodeEmitter.passcodeEntered(StringBuilder(action.passcode).toString())
                }
                is PasscodeViewModel.PasscodeAction.ResetPasscode -> {
                    // A reset redraws the passcode the same way a set does, then clears any error
                    // shown.
                    val passcode = action.passcode as Passcode
                    screen.passcodeKeyboard?.apply {
                        /*
                            Show the biometric key only while the passcode is empty
                            and the logged-in user can use biometrics.
                         */
                        setBiometricKeyEnabled(passcode.isEmpty && screen.loginViewModel.canUseBiometrics())
                    }
                    view.findViewById<IdentityPasscodeView>(R.id.authenticationJourney_loginScreen_passcodeView)
                        ?.setPasscode(passcode)
                    // Launched separately so this loop can keep taking actions without waiting for
                    // the dismissal.
                    scope.launch {
                        DismissErrorMessageContinuation(screen)()
                    }
                }
            }
        }
    }
}
