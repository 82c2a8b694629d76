/*
 * Switches login from biometrics to passcode and runs device authentication again. It removes the
 * biometric authenticator from the auth client, makes sure a passcode authenticator is registered,
 * and sets PASSCODE mode. It then runs authenticateDevice for the current username between
 * startLoginStep and finishLoginStep, and passes the result to onAuthResult.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

class LoginPasscodeFallbackCoroutine(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val authClient = viewModel.authClient
        viewModel.biometricAuthenticator?.let { biometricAuthenticator ->
            authClient.removeAuthenticator(biometricAuthenticator.javaClass)
        }
        val currentFirstPasscodeAuthenticator = viewModel.authClient
            .fidoAuthenticators
            .filterIsInstance<BBPasscodeAuthenticator<*>>()
            .firstOrNull()

        // The passcode authenticator is added only when the client holds no
        // BBPasscodeAuthenticator, so repeated fallbacks do not register a second one.
        if (currentFirstPasscodeAuthenticator == null) {
            viewModel.passcodeAuthenticator?.let { passcodeAuthenticator ->
                viewModel.authClient.addAuthenticator(passcodeAuthenticator)
            }
        }
        viewModel.authenticationMode = LoginViewModel.AuthenticationMode.PASSCODE
        viewModel.startLoginStep()
        viewModel.accountBlocked = false
        val authResult = viewModel.useCase.authenticateDevice(viewModel.username)

        viewModel.finishLoginStep()
        viewModel.onAuthResult(authResult)
    }
}
