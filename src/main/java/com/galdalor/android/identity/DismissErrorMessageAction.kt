package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen

import kotlinx.coroutines.delay

/**
 * Dismisses the error message of the [PasscodeAuthScreen] after 3 seconds.
 */
class DismissErrorMessageAction(private val screen: PasscodeAuthScreen) {

    suspend fun invoke() {
        // Cancelling the calling coroutine during this wait skips the dismissal; delay does not
        // block the thread.
        delay(3000)
        screen.passcodeAuthView.dismissErrorMessage()
    }
}
