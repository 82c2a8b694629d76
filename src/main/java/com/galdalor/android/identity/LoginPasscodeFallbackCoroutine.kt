package com.galdalor.android.identity

import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel

class LoginPasscodeFallbackCoroutine(private val viewModel: LoginViewModel) {

    /**
     * Switches login from biometrics to passcode, then runs authentication and hands over its
     * result.
     */
    suspend operator fun invoke(scope: CoroutineLaunchScope) {
        val authClient = LoginViewModel.F(viewModel)
        // The biometric authenticator is removed by its class.
        LoginViewModel.G(viewModel)?.let { biometricAuthenticator ->
            authClient.removeAuthenticator(biometricAuthenticator.javaClass)
        }
        val currentFirstPasscodeAuthenticator = LoginViewModel.F(viewModel)
            .fidoAuthenticators
            .filterIsInstance<BBPasscodeAuthenticator>()
            .firstOrNull()

        // A passcode authenticator is added only when none is registered, so repeated fallbacks
        // never add a second.
        if (currentFirstPasscodeAuthenticator == null) {
            LoginViewModel.J(viewModel)?.let { passcodeAuthenticator ->
                LoginViewModel.F(viewModel).addAuthenticator(passcodeAuthenticator)
            }
        }
        // Mode is set before authentication starts.
        viewModel.P0(LoginViewModel.AuthenticationMode.PASSCODE)
        LoginViewModel.c0(viewModel)
        LoginViewModel.b0(viewModel, false)
        val authResult = LoginViewModel.M(viewModel).m(LoginViewModel.L(viewModel))

        LoginViewModel.E(viewModel)
        viewModel.q0(authResult)
    }
}
