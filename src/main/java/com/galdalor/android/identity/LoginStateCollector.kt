/*
 * Turns a failed authentication step into a follow-up request on the LoginViewModel, chosen by the
 * runtime type of the step's error. Six known error types each lead to one dedicated host request.
 * Any other error is handled as a navigation followed by a reset.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationExpired
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.DeviceDisabled
import com.galdalor.android.identity.journey.authentication.InvalidFidoCredentials
import com.galdalor.android.identity.journey.authentication.UserDisabled
import com.galdalor.android.identity.journey.authentication.UserLocked
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel

/**
 * Dispatches an authentication failure to the matching [LoginViewModel] action.
 */
internal suspend fun collectLoginState(
    step: AuthenticationUseCase.AuthenticationResult.Failure,
    viewModel: LoginViewModel
) {
    // The when branches are checked in order and the first matching type wins. An error that
    // matches none of them goes to the else branch.
    when (step.error) {
        is AuthenticatorCancelled -> viewModel.hostRequestsReset()
        is UserDisabled -> viewModel.hostRequestsReRegister()
        is UserLocked -> viewModel.hostRequestsCooldown()
        is DeviceDisabled -> viewModel.hostRequestsReauthentication()
        is AuthenticationExpired -> viewModel.hostRequestsRemedy()
        is InvalidFidoCredentials -> viewModel.hostRequestsFidoInvalidated()
        else -> {
            // Unknown errors lead to two calls in this order. First, navigation receives the whole
            // failure step, not just its error. Then the same reset used for a cancelled
            // authenticator runs.
            viewModel.hostRequestsNavigation(step)
            viewModel.hostRequestsReset()
        }
    }
}
