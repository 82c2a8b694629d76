/*
 * Reads actions from the forgot-credentials presenter's channel until it closes, and navigates
 * back whenever an action equals ForgotCredentialsActionTarget. Every other action is read and
 * ignored.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectForgotCredentials(screen: ForgotCredentialsScreen) {
    for (action in ForgotCredentialsScreen.getPresenterOf(screen).actionChannel()) {
        if (action == ForgotCredentialsActionTarget) {
            ForgotCredentialsScreen.goBack(screen)
        }
    }
}
