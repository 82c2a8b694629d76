/*
 * Turns login failure effects into error dialogs for as long as the login screen is attached. It
 * repeatedly takes the next effect from the view model's flow and groups the failure kinds into
 * three outcomes: an account-blocked error, the biometric fallback, or cancelling the login. Each
 * dialog gets the effect's own dismissibility.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.login.AuthenticationExpired
import com.galdalor.android.identity.journey.authentication.login.DeviceDisabled
import com.galdalor.android.identity.journey.authentication.login.InvalidFidoCredentials
import com.galdalor.android.identity.journey.authentication.login.LoginScreen
import com.galdalor.android.identity.journey.authentication.login.NetworkError
import com.galdalor.android.identity.journey.authentication.login.UnexpectedError
import com.galdalor.android.identity.journey.authentication.login.UserDisabled
import com.galdalor.android.identity.journey.authentication.login.UserLockedBiometrics
import com.galdalor.android.identity.journey.authentication.login.UserLockedPasscode
import kotlinx.coroutines.CoroutineScope

internal class LoginStateCollector3(private val screen: LoginScreen) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            // The attachment check runs once per pass, before the next receive, so the loop ends
            // on the first pass after the screen has been detached.
            if (!screen.isAdded) return
            // The receive call suspends until the view model produces the next effect.
            val effect = screen.loginViewModel.stateFlow.receive()
            val isDismissible = effect.isDismissible()
            when (effect) {
                is UserDisabled,
                is UserLockedPasscode,
                is DeviceDisabled,
                -> {
                    screen.showErrorDialog(isDismissible, false, { screen.showAccountBlockedError() })
                }

                is UserLockedBiometrics,
                is NetworkError,
                is UnexpectedError,
                is AuthenticationExpired,
                -> {
                    screen.showErrorDialog(isDismissible, false, { screen.handleBiometricFallbackInternal() })
                }

                is InvalidFidoCredentials -> {
                    screen.showErrorDialog(isDismissible, false, { screen.loginViewModel.cancelLogin() })
                }

                else -> {}
            }
        }
    }
}
