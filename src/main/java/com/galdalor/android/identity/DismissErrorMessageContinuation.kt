package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.login.LoginScreen

class DismissErrorMessageContinuation(
    private val screen: LoginScreen
) {
    suspend operator fun invoke() {
        // The error message stays visible for this delay before it is dismissed.
        delayFor(3000L)
        screen.errorHandlerOf().dismissErrorMessage()
    }
}
