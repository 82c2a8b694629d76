/*
 * Runs one sign-in attempt: it shows the Working state, passes the password as a char array
 * together with the PIN to the use case, maps the result to a view state and applies it; an
 * Unknown result also calls isUsernameAvailable and becomes Initial.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled
import kotlinx.coroutines.delay

internal suspend fun LoginViewModel2.authenticate(
    screen: ForgotPasscodeUsernameScreenConfiguration,
    password: String,
    pinChars: CharArray,
) {
    updateState(state = LoginViewModel2.ViewState.Working)

    val passwordChars = password.toCharArray()
    val result = useCase.authenticate(password = passwordChars, pin = pinChars)
    val isCancelled = result is AuthenticationUseCase.AuthenticationResult.Unknown
    if (isCancelled) isUsernameAvailable()

    // Blanks the password copy once the use case call has returned.
    passwordChars.fill(' ')

    val nextState = when (result) {
        is AuthenticationUseCase.AuthenticationResult.Unknown -> LoginViewModel2.ViewState.Initial
        is AuthenticationUseCase.AuthenticationResult.Failure -> resolveScreenState(screen, result)
    }

    // Only a failure whose cause is not AuthenticatorCancelled keeps Working on screen 500 ms
    // longer; Unknown results and cancellations apply the next state at once.
    if (result is AuthenticationUseCase.AuthenticationResult.Failure && result.cause !is AuthenticatorCancelled) {
        delay(500L)
    }
    applyState(nextViewState = nextState, true)
}
