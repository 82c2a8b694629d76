/*
 * After waiting delayMillis, moves the login view model into biometric mode and runs one device
 * authentication. It reports that the passcode step is finishing and removes the passcode
 * authenticator's class from the auth client. It adds the biometric authenticator only when no
 * biometric-prompt authenticator is registered, then authenticates the current username between
 * startLoginStep and finishLoginStep.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.login.Idle
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel
import com.galdalor.android.identity.journey.authentication.login.RequestingFinishPasscode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BiometricLoginCoroutine(
    private val delayMillis: Long,
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)

        viewModel.sendEvent(RequestingFinishPasscode())
        viewModel.authClient.apply {
            viewModel.passcodeAuthenticator?.let { removeAuthenticator(it::class.java) }
        }
        // Checking first keeps a second biometric authenticator from being registered. A null
        // biometricAuthenticator leaves the list unchanged.
        if (viewModel.authClient.fidoAuthenticators.filterIsInstance<BBBiometricPromptAuthenticator<*>>()
                .firstOrNull() == null
        ) {
            viewModel.biometricAuthenticator?.let { viewModel.authClient.addAuthenticator(it) }
        }

        viewModel.authenticationMode = LoginViewModel.AuthenticationMode.BIOMETRIC
        viewModel.startLoginStep()

        val auth = viewModel.useCase.authenticateDevice(viewModel.username)
        val shouldRestart = viewModel.isPasswordUpdateCancelled(auth) || viewModel.isTermsCancelled(auth)
        viewModel.finishLoginStep()

        if (!shouldRestart) {
            if (auth is AuthenticationUseCase.AuthenticationResult.Failure) {
                viewModel.sendEvent(LoginViewModel.LoginEvent.DismissEvent)
                viewModel.onAuthSuccess(auth)
            } else {
                viewModel.restoreAuthenticators()
            }
        } else {
            // A cancelled password update or cancelled terms dismisses the screen and returns it
            // to Idle, which carries whether biometrics can still be offered.
            viewModel.sendEvent(LoginViewModel.LoginEvent.DismissEvent)
            viewModel.sendEvent(Idle(viewModel.canUseBiometrics()))
        }
    }
}
