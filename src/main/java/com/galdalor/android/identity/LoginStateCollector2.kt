/*
 * Turns one authentication result into the login view model's follow-up action. A Failure is
 * dispatched on the type of its cause to a single request call on the view model. An Unknown
 * result sends a reattempt event and then restores authenticators, and any other result does
 * nothing. The result is fixed at construction, so each instance handles exactly one outcome.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationExpired
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled
import com.galdalor.android.identity.journey.authentication.DeviceDisabled
import com.galdalor.android.identity.journey.authentication.InvalidFidoCredentials
import com.galdalor.android.identity.journey.authentication.PasscodeAuthenticationExpired
import com.galdalor.android.identity.journey.authentication.UserDisabled
import com.galdalor.android.identity.journey.authentication.UserLocked
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel

class LoginStateCollector2(
    private val authResult: AuthenticationUseCase.AuthenticationResult,
    private val viewModel: LoginViewModel,
) {

    suspend fun invoke() {
        when (authResult) {
            is AuthenticationUseCase.AuthenticationResult.Failure -> {
                // Only the first matching branch runs; AuthenticatorCancelled is deliberately
                // ignored, and both expiry types lead to the same account-unlock request.
                when (authResult.cause) {
                    is AuthenticatorCancelled -> Unit
                    is UserDisabled -> {
                        viewModel.requestPasscodeRegistration()
                    }
                    is UserLocked -> {
                        viewModel.requestPasscodeReset()
                    }
                    is DeviceDisabled -> {
                        viewModel.requestPasscodeLogin()
                    }
                    is AuthenticationExpired, is PasscodeAuthenticationExpired -> {
                        viewModel.requestAccountUnlock()
                    }
                    is InvalidFidoCredentials -> {
                        viewModel.requestRegistrationReset()
                    }
                    else -> {
                        // Causes not matched above land here: a blocked account stops everything,
                        // otherwise the result goes to onAuthSuccess before biometric registration
                        // is requested.
                        if (viewModel.accountBlocked) return
                        viewModel.onAuthSuccess(authResult)
                        viewModel.requestBiometricRegistration()
                    }
                }
            }
            is AuthenticationUseCase.AuthenticationResult.Unknown -> {
                // The reattempt event is sent before authenticators are restored.
                viewModel.sendEvent(LoginViewModel.LoginEvent.ReattemptEvent)
                viewModel.restoreAuthenticators()
            }
            else -> Unit
        }
    }
}
