package com.galdalor.android.identity

import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlin.coroutines.suspendCoroutine

/**
 * Sets [passcode] for the user (the same value serves as its confirmation) and suspends until
 * ForgotPasscodeCallback2 resumes. On success the passcode authenticator is flagged as
 * registered for [username], so isPasscodeRegistered answers true afterwards.
 */
internal suspend fun RegisterPasscodeCoroutine(
    username: CharArray,
    passcode: CharArray,
    useCase: AuthenticationUseCaseImpl
): AuthenticationUseCase.AuthenticationResult {
    val result = suspendCoroutine<AuthenticationUseCase.AuthenticationResult> { continuation ->
        BBForgottenCredentialsManager.forgotPasscode(passcode, passcode.copyOf(), ForgotPasscodeCallback2(continuation, useCase))
    }
    if (result !is AuthenticationUseCase.AuthenticationResult.Failure) {
        useCase.authClient.fidoAuthenticators.filterIsInstance<BBPasscodeAuthenticator<*>>()
            .forEach { it.registerForUsername(String(username)) }
    }
    return result
}
