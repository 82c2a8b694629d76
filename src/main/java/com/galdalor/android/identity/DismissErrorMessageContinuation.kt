/*
 * Suspends 3000 ms, then dismisses the login screen's error message; cancelling during the wait
 * skips the dismissal.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.login.LoginScreen
import kotlinx.coroutines.delay

internal class DismissErrorMessageContinuation(
    private val screen: LoginScreen
) {
    suspend operator fun invoke() {
        delay(3000L)
        screen.errorMessageHandler.dismissErrorMessage()
    }
}
