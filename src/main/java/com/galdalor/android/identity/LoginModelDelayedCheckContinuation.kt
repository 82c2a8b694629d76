/*
 * After delayFor(300L), checks the login model: a registered biometric runs
 * runSendRestartWithDelay, else a required passcode logs in with it, otherwise nothing happens.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.login.LoginViewModel

class LoginModelDelayedCheckContinuation(
    private val model: LoginViewModel
) {
    suspend operator fun invoke() {
        delayFor(300L)
        if (model.isBiometricRegistered()) {
            model.runSendRestartWithDelay()
        } else if (model.isPasscodeRequired()) {
            model.logInWithPasscode()
        }
    }
}
